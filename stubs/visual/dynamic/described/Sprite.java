package visual.dynamic.described;

import java.awt.geom.Rectangle2D;

import visual.statik.SimpleContent;

/**
 * Stand-in for the multimedia library's Sprite: drawn content that acts on each tick of a Stage.
 */
public interface Sprite extends SimpleContent {
	/**
	 * Provides the sprite's bounds.
	 *
	 * @param transformed True for the bounds where the sprite is, false for them at the origin
	 * @return The bounds
	 */
	Rectangle2D getBounds2D(boolean transformed);

	/**
	 * Acts on one tick of the Stage.
	 *
	 * @param time The milliseconds since the Stage started
	 */
	void handleTick(int time);
}
