/*
 * Declares an empty final class that has no fields or methods.
 */
package us.zoom.unify.webview;

public final class UnifyWebViewConstants {
}
