/*
 * Passes a top navigation configuration to the navigation fragment's view model for binding and
 * returns whatever that binding call yields.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.binder.core.data.ZPlatformViewData

internal class AltTopNavigationBindingHandler(private val fragment: AltNavigationFragment) :
    (ArrayList<ZPlatformViewData>) -> Any? {
    override fun invoke(navigationConfig: ArrayList<ZPlatformViewData>): Any? {
        return fragment.viewModel.bindTopNavigation(navigationConfig)
    }
}
