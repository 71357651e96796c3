package com.zoho.desk.platform.binder.core.action

import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData

/** Stand-in for the screen engine's action bridge (the engine is not in the tree): a view's action handed to the binder. */
interface ZPlatformActionBridge {
    fun doPerform(actionKey: String, data: ZPlatformPatternData?)
}
