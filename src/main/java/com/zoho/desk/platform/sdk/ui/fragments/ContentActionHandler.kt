/*
 * Adapts the screen's performAction to a function type that takes an action and content pattern
 * data, and forwards both unchanged.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.proto.ZPlatformUIProto

class ContentActionHandler(val screen: PlatformFragment) :
    (ZPlatformUIProto.ZPAction, ZPlatformContentPatternData) -> Unit {
    override fun invoke(action: ZPlatformUIProto.ZPAction, data: ZPlatformContentPatternData) = screen.performAction(action, data)
}
