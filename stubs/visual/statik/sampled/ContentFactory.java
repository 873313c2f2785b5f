package visual.statik.sampled;

import io.ResourceFinder;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the multimedia library's ContentFactory: loads named images as Content.
 */
public class ContentFactory {
	private final ResourceFinder finder;

	/**
	 * Constructs a ContentFactory that finds images with the given ResourceFinder.
	 *
	 * @param finder The ResourceFinder
	 */
	public ContentFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	/**
	 * Loads the named image. The image keeps its own colour channels and pixels, so this stand-in
	 * does not use channels or discard.
	 *
	 * @param name     The image's name
	 * @param channels The number of colour channels wanted
	 * @param discard  Whether the pixels may be discarded after rendering
	 * @return The image as Content
	 */
	public Content createContent(String name, int channels, boolean discard) {
		try {
			return new Content(ImageIO.read(finder.findURL(name)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
