package com.zoho.desk.platform.binder.core.handlers

/**
 * Stand-in for the screen engine's view handler (the engine, a renderer, is not in the tree): what a
 * binder asks of its screen's view (refreshed).
 */
interface ZPViewHandler {
    fun refresh()
}
