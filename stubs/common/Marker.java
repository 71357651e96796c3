package common;

/**
 * Stand-in for the marker type that {@code app.text.ConcatHelper} implements (no file holds it);
 * it has no members, and none is called.
 */
public interface Marker {
}
