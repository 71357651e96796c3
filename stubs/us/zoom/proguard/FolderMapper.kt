package us.zoom.proguard

import us.zoom.unify.webview.UnifyWebViewController

/**
 * Stand-in for the unify web view's zmdf folder mapper (not in this tree): only a type, as far as
 * its built callers go (the controller makes and hands it out; the bridge keeps the map).
 */
class FolderMapper(private val controller: UnifyWebViewController)
