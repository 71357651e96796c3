package com.zoho.desk.platform.sdk.navigation

import android.os.Bundle
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData

/**
 * Stand-in for the screen engine's host action listener (the engine, a renderer, is not in the
 * tree): an action that no binder handled goes to the host.
 */
interface ZPlatformOnActionListener {
    fun onAction(screenId: String, actionKey: String, data: ZPlatformPatternData?, passData: () -> Bundle?): Boolean
}
