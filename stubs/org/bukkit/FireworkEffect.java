// Stand-in: the game server's firework effect.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	boolean flicker, trail;
	Type type;
	Color color, fade;

	/**
	 * The effect serves as its own builder, while Bukkit's builder makes a separate effect.
	 */
	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect flicker(boolean flicker) { this.flicker = flicker; return this; }
	public FireworkEffect trail(boolean trail) { this.trail = trail; return this; }
	public FireworkEffect with(Type type) { this.type = type; return this; }
	public FireworkEffect withColor(Color color) { this.color = color; return this; }
	public FireworkEffect withFade(Color fade) { this.fade = fade; return this; }
	public FireworkEffect build() { return this; }
	@Override public String toString() { return type + " " + color + " fading to " + fade + (flicker ? " flickering" : "") + (trail ? " with a trail" : ""); }
}
