/*
 * Declares an empty final class with no members, state or behavior.
 */
package us.zoom.android.navigation;

public final class NavigationHelper {}
