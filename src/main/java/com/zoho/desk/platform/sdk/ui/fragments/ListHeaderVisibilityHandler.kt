/*
 * Used as a Boolean callback, it asks the fragment to show its list header segment through
 * setSegmentVisible.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal class ListHeaderVisibilityHandler(private val fragment: PlatformFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.setSegmentVisible(ZPlatformUIProtoConstants.ZPSegmentType.listHeader)
    }
}
