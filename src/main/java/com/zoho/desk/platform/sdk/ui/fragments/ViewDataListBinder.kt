/*
 * Passes a view data list to the alert screen view model's bindSearch and returns its result.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.ArrayList

class ViewDataListBinder(val listScreen: AlertScreenFragment) :
    (ArrayList<ZPlatformViewData>) -> Any? {
    override fun invoke(viewDataList: ArrayList<ZPlatformViewData>): Any? =
        listScreen.viewModel.bindSearch(viewDataList)
}
