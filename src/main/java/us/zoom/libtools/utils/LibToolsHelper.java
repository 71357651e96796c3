/*
 * Declares an empty final class with no fields or methods.
 */
package us.zoom.libtools.utils;

public final class LibToolsHelper {
}
