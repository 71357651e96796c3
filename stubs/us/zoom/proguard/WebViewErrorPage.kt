package us.zoom.proguard

/**
 * Stand-in for a unify web view's error page holder (not in this tree): the error view a host hands
 * the web view; only a type, as far as the built callers go.
 */
class WebViewErrorPage
