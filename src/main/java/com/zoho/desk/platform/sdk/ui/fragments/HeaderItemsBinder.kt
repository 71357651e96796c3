/*
 * Binds header view data through the alert screen's view model, using a content pattern built from
 * "header", and returns whatever bindItems yields.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.ArrayList

class HeaderItemsBinder(val listScreen: AlertScreenFragment) :
    (ArrayList<ZPlatformViewData>) -> Any? {
    override fun invoke(headerItems: ArrayList<ZPlatformViewData>): Any? =
        listScreen.viewModel.bindItems(
            ZPlatformContentPatternData("header"),
            headerItems
        )
}
