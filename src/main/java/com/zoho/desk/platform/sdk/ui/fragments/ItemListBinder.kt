/*
 * Adapts the action sheet view model's bindItems to a function type, passes the pattern data and
 * view data list through, and returns the result unchanged.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.ArrayList

class ItemListBinder(val itemScreen: ActionSheetScreenFragment) :
    (ZPlatformContentPatternData, ArrayList<ZPlatformViewData>) -> Any? {
    override fun invoke(
        itemData: ZPlatformContentPatternData,
        itemDataList: ArrayList<ZPlatformViewData>
    ): Any? = itemScreen.viewModel.bindItems(itemData, itemDataList)
}
