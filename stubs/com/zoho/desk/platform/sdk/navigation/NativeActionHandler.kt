package com.zoho.desk.platform.sdk.navigation

import android.content.Context
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.sdk.ActionCallback

/**
 * Stand-in for the screen engine's native-action handler (the engine, a renderer, is not in the tree):
 * a screen definition's native actions (device pickers and the like) are the renderer's; the missing UI
 * definitions name none, so none is performed.
 */
internal class NativeActionHandler(private val navigator: ScreenNavigator) {
    fun handle(
        context: Context,
        nativeActionType: String,
        actionCallback: ActionCallback?,
        onFragmentResult: OnFragmentResultListener,
        navigationData: ZPlatformNavigationData
    ) {
    }
}
