package com.zoho.desk.platform.sdk.ui.fragments

internal class AltBottomNavigationBindingHandler(private val fragment: AltNavigationFragment) :
    (ArrayList<*>) -> Any? {
    override fun invoke(navigationConfig: ArrayList<*>): Any? {
        // Returns the view model's binding result unchanged to the caller.
        return fragment.viewModel.bindBottomNavigation(navigationConfig)
    }
}
