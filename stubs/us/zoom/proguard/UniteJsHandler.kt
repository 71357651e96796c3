package us.zoom.proguard

import us.zoom.hybrid.safeweb.core.ZmSafeWebView

/**
 * Stand-in for unite's JS handler (not in this tree): the JS interface a reused page's web view gets,
 * for that web view and its build parameters. No caller reads a member of it: only a type.
 */
class UniteJsHandler(val webView: ZmSafeWebView, val params: ZmSafeWebView.BuilderParams, val reused: Boolean)
