package io;

import java.net.URL;

/**
 * Stand-in for the multimedia library's resource finder: finds named resources beside the class
 * of a marker object.
 */
public class ResourceFinder {
	private final Class<?> markerClass;

	private ResourceFinder(Class<?> markerClass) {
		this.markerClass = markerClass;
	}

	/**
	 * Creates a ResourceFinder that looks beside the class of the given object.
	 *
	 * @param marker An object of the class whose package holds the resources
	 * @return The ResourceFinder
	 */
	public static ResourceFinder createInstance(Object marker) {
		return new ResourceFinder(marker.getClass());
	}

	/**
	 * Finds a named resource.
	 *
	 * @param name The resource's name, relative to the marker's package
	 * @return The resource's URL, or null if there is none
	 */
	public URL findURL(String name) {
		return markerClass.getResource(name);
	}
}
