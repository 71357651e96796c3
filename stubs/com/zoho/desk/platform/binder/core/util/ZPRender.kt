package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's render answer (the engine, a renderer, is not in the tree): a binder's answer to a render request; `Default` leaves the
 * screen's own definition as it is.
 */
sealed class ZPRender {
    object Default : ZPRender()
}
