package com.zoho.desk.platform.sdk.ui.classic

import android.view.View

/**
 * Stand-in for the screen engine's style resolver (the engine, a renderer, is not in the tree): the
 * engine gives a view that takes taps the style its UI definitions name; the definitions are missing,
 * so the view keeps its own look.
 */
object ClassicStyleResolver {
    fun resolve(view: View) {}
}
