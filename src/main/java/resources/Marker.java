package resources;

/**
 * Marks the package that holds the game's images, so that they can be found beside this class.
 */
public class Marker {
}
