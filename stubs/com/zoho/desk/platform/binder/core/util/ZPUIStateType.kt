package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's UI state type (the engine, a renderer, is not in the tree): the state its callers name.
 */
enum class ZPUIStateType {
    LOAD
}
