package visual.statik;

import java.awt.Graphics2D;

/**
 * Stand-in for the multimedia library's SimpleContent: something that can be drawn.
 */
public interface SimpleContent {
	/**
	 * Draws this content.
	 *
	 * @param g The graphics context to draw with
	 */
	void render(Graphics2D g);
}
