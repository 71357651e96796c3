/*
 * Used as a Boolean callback, it asks the fragment to show its floating header segment through
 * setSegmentVisible.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal class FloatingHeaderVisibilityHandler(private val fragment: PlatformFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.setSegmentVisible(ZPlatformUIProtoConstants.ZPSegmentType.floatingHeader)
    }
}
