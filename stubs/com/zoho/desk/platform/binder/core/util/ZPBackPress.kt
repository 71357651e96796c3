package com.zoho.desk.platform.binder.core.util

/**
 * Stand-in for the screen engine's back press (the engine, a renderer, is not in the tree): the back navigation that a screen performs or keeps.
 */
interface ZPBackPress {
    fun perform()
}
