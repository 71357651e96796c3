/*
 * Records the action as the screen's pending action, then has the screen's view model perform it.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProto

class ActionPerformer(val screen: PlatformFragment, val action: ZPlatformUIProto.ZPAction, val data: ZPlatformPatternData?) :
    () -> Unit {
    override fun invoke() {
        screen.pendingAction = action
        // Nothing is performed when viewModel is null.
        screen.viewModel?.doPerform(action.actionKey, data)
    }
}
