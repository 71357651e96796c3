/*
 * Adapts screen.performAction to a function type, forwarding an action with optional pattern data;
 * unlike ContentActionHandler, the data may be null.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProto

class ScreenActionHandler(val screen: PlatformFragment) :
    (ZPlatformUIProto.ZPAction, ZPlatformPatternData?) -> Unit {
    override fun invoke(action: ZPlatformUIProto.ZPAction, data: ZPlatformPatternData?) = screen.performAction(action, data)
}
