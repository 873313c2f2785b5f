package visual.statik;

import java.awt.geom.Rectangle2D;

/**
 * Stand-in for the multimedia library's TransformableContent: drawn content with a size.
 */
public interface TransformableContent extends SimpleContent {
	/**
	 * Provides the bounds of this content, drawn at the origin.
	 *
	 * @return The bounds
	 */
	Rectangle2D getBounds2D();
}
