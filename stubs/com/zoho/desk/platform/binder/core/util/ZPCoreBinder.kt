package com.zoho.desk.platform.binder.core.util

import com.zoho.desk.platform.binder.core.action.ZPActionHandler

/**
 * Stand-in for the screen engine's core binder (the engine, a renderer, is not in the tree): a binder initialised before its screen shows, and handed the actions
 * it performs.
 */
interface ZPCoreBinder {
    fun initialize(initializer: (ZPInitializeProgress) -> Unit)

    fun doPerform(actionHandler: ZPActionHandler)
}
