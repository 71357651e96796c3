package com.zoho.desk.platform.sdk.ui.fragments

internal class TopNavigationBindingHandler(private val fragment: FormScreenFragment) :
    (ArrayList<*>) -> Any? {
    override fun invoke(navigationConfig: ArrayList<*>): Any? {
        // Returns the view model's binding result unchanged to the caller.
        return fragment.viewModel.bindTopNavigation(navigationConfig)
    }
}
