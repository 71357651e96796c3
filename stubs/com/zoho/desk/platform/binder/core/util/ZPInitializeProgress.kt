package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's binder initialisation progress (the engine, a renderer, is not in the tree): the one state its callers name.
 */
enum class ZPInitializeProgress {
    SUCCESS
}
