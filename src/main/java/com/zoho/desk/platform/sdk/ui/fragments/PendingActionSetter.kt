/*
 * Stores the action as the screen's pending action without performing it.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProto

class PendingActionSetter(val screen: PlatformFragment, val action: ZPlatformUIProto.ZPAction) :
    () -> Unit {
    override fun invoke() {
        screen.pendingAction = action
    }
}
