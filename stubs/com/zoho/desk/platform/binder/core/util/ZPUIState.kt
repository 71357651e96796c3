package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's UI state (the engine, a renderer, is not in the tree): a screen's state (loading, error, ...) shown over its content.
 */
sealed class ZPUIState {
    class Show(val type: ZPUIStateType) : ZPUIState()
}
