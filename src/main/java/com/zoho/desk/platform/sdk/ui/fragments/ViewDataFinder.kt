/*
 * Finds the first list item whose key matches, returning null when the list is null or nothing
 * matches.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.ArrayList

class ViewDataFinder(
    val list: ArrayList<*>?
) :
    (String) -> ZPlatformViewData? {
    override fun invoke(dataItemKey: String): ZPlatformViewData? {
        return list?.firstOrNull { (it as ZPlatformViewData).key == dataItemKey } as ZPlatformViewData?
    }
}
