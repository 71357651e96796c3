package com.zoho.desk.platform.sdk.ui.fragments

import java.util.ArrayList

class TopNavigationBinder(val topNavigation: ClassicListFragment) :
    (ArrayList<*>) -> Any? {
    /**
     * Returns bindTopNavigation's result for the list, unchanged.
     */
    override fun invoke(data: ArrayList<*>): Any? =
        topNavigation.viewModel.bindTopNavigation(data)
}
