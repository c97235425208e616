/*
 * Drives the plugin through text commands and checks what the server prints. Before each test the
 * saved config is deleted, so enabling copies the bundled defaults again, and five players join: A
 * may punch, B may fly, C has no permission, and N and M are in world_nether, which the tests
 * expect to be disabled.
 */
package es.fennemex.StaffPunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

// Plays scenes on the stand-in server, which loads the plugin from plugin.yml.
public class StaffPunchTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final File config = new File("plugins/StaffPunch/config.yml");
	Server server;

	@Before
	public void start() throws Exception {
		config.delete();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		run("join A world staffpunch.punch", "join B world staffpunch.fly", "join C world", "join N world_nether staffpunch.punch", "join M world_nether");
		// B's horizontal velocity survives each launch, as in 1.0,10.0,2.0.
		server.getPlayer("B").setVelocity(new Vector(1, 0, 2));
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8").replaceAll("> .*\n", "");
	}

	@Test
	public void rightClickLaunchesAndProtectsOneLanding() throws Exception {
		String seen = run("rightclick A B", "damage B FALL", "damage B FALL");
		// Players join at y 64, so the right-click lift of 2 gives 66.
		assertTrue(seen.startsWith("firework at world 0.0,64.0,0.0: [BALL_LARGE"));
		assertTrue(seen.contains("B is moved to world 0.0,66.0,0.0\nB flies at velocity 1.0,10.0,2.0"));
		// Only the first FALL is cancelled, because the second finds B's protection used up.
		assertTrue(seen.endsWith("§cA §6punched §cB §6into the air!\nB's FALL damage is cancelled\nB takes FALL damage\n"));
	}

	@Test
	public void rightClickErrorPaths() throws Exception {
		assertEquals("", run("rightclick C B", "rightclick A C", "rightclick M B"));
		// cooldowntime * 20 is 100 ticks here, so A stays blocked after 99 ticks and is free after
		// 100.
		run("rightclick A B", "tick 99");
		assertEquals("[A sees] §cWait a moment before punching again.\n", run("rightclick A B"));
		assertTrue(run("tick 1", "rightclick A B").contains("B flies"));
		assertEquals("[N sees] StaffPunch is disabled in this world.\n", run("rightclick N B"));
	}

	@Test
	public void hitLaunchesAndProtectsOneLanding() throws Exception {
		String seen = run("hit A B", "damage B FALL");
		// The hit lift of 5 gives y 69, and the vertical speed is 3.
		assertTrue(seen.startsWith("B is moved to world 0.0,69.0,0.0\nB flies at velocity 1.0,3.0,2.0\nexplosion of power 1.5 at world 0.0,69.0,0.0, setting fire\nexplosion of power 1.5"));
		// The hit itself is not cancelled, since only FALL and BLOCK_EXPLOSION are.
		assertTrue(seen.endsWith("§3[§bStaffPunch§3] §cA§6 hit §cB§6 high up in the air!\nB takes ENTITY_ATTACK damage\nB's FALL damage is cancelled\n"));
	}

	@Test
	public void hitErrorPaths() throws Exception {
		assertEquals("C takes ENTITY_ATTACK damage\n", run("hit A C"));
		// The hit path waits cooldowntime ticks, which is 5, so A is still blocked after 4.
		run("hit A B", "tick 4");
		assertEquals("[A sees] §cWait a moment before punching again.\nB takes ENTITY_ATTACK damage\n", run("hit A B"));
		assertTrue(run("tick 1", "hit A B").contains("B flies"));
	}

	@Test
	public void commands() throws Exception {
		String seen = run("command B staffpunch");
		assertTrue(seen.contains("[B sees] §cUse /staffpunchreload to reload Config"));
		// onCommand always returns false, so the usage line follows the help and the titles.
		assertTrue(seen.endsWith("[B sees title] StaffPunch\n[B sees subtitle] by_sampledev\n[B sees] /staffpunch\n"));
		assertTrue(run("command console staffpunch").endsWith("Forums\n[console] /staffpunch\n"));
		Files.write(config.toPath(), "message: edited\n".getBytes());
		// B lacks staffpunch.reload, so the edited file is ignored and the default message still
		// shows.
		assertTrue(run("command B staffpunchreload", "rightclick A B", "tick 100").contains("[A sees] §3[§bStaffPunch"));
		assertTrue(run("join R world staffpunch.reload", "command R staffpunchreload").contains("[R sees] §3[§bSP§3] §7Config File Reloaded!\n"));
		assertTrue(run("rightclick A B").contains("[A sees] edited\n"));
	}
}
