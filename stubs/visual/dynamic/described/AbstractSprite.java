package visual.dynamic.described;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library's AbstractSprite: a Sprite drawn with its current content
 * at its location, and only while visible.
 */
public abstract class AbstractSprite implements Sprite {
	protected double x;
	protected double y;
	private boolean visible;

	/**
	 * Provides the content the sprite is drawn with now.
	 *
	 * @return The content
	 */
	protected abstract TransformableContent getContent();

	/**
	 * Moves the sprite.
	 *
	 * @param x The new x
	 * @param y The new y
	 */
	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Shows or hides the sprite.
	 *
	 * @param visible True to draw the sprite
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Provides the sprite's bounds where it is.
	 *
	 * @return The bounds
	 */
	public Rectangle2D getBounds2D() {
		return getBounds2D(true);
	}

	@Override
	public Rectangle2D getBounds2D(boolean transformed) {
		Rectangle2D bounds = getContent().getBounds2D();
		return transformed
				? new Rectangle2D.Double(x, y, bounds.getWidth(), bounds.getHeight())
				: bounds;
	}

	/**
	 * Tells whether this sprite's bounds overlap another's.
	 *
	 * @param other The other sprite
	 * @return True if they overlap
	 */
	public boolean intersects(Sprite other) {
		return getBounds2D(true).intersects(other.getBounds2D(true));
	}

	/**
	 * Draws the current content at the sprite's location, if visible.
	 */
	@Override
	public void render(Graphics2D g) {
		if (!visible) return;
		Graphics2D moved = (Graphics2D) g.create();
		moved.translate(x, y);
		getContent().render(moved);
		moved.dispose();
	}
}
