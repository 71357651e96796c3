/*
 * Adapts the list fragment view model's bindTopNavigation to a function type and returns its
 * result unchanged.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import java.util.ArrayList

class TopNavigationBinder(val topNavigation: ClassicListFragment) :
    (ArrayList<ZPlatformViewData>) -> Any? {
    override fun invoke(data: ArrayList<ZPlatformViewData>): Any? =
        topNavigation.viewModel.bindTopNavigation(data)
}
