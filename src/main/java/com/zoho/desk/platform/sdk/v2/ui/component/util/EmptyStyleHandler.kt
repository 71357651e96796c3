/*
 * Style callback that ignores the style it receives and changes nothing.
 */
package com.zoho.desk.platform.sdk.v2.ui.component.util

import com.zoho.desk.platform.proto.ZPlatformUIProto.ZPItemStyle

internal object EmptyStyleHandler: (ZPItemStyle) -> Unit {

    override fun invoke(style: ZPItemStyle) {

    }

}
