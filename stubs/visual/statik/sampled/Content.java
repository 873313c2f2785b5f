package visual.statik.sampled;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import visual.statik.TransformableContent;

/**
 * Stand-in for the multimedia library's sampled Content: an image drawn at the origin.
 */
public class Content implements TransformableContent {
	private final BufferedImage image;

	/**
	 * Constructs content for an image.
	 *
	 * @param image The image
	 */
	public Content(BufferedImage image) {
		this.image = image;
	}

	/**
	 * Draws the image at the origin.
	 */
	@Override
	public void render(Graphics2D g) {
		g.drawImage(image, 0, 0, null);
	}

	/**
	 * Provides the image's size at the origin.
	 */
	@Override
	public Rectangle2D getBounds2D() {
		return new Rectangle2D.Double(0, 0, image.getWidth(), image.getHeight());
	}
}
