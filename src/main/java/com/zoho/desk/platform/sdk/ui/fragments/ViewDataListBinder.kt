package com.zoho.desk.platform.sdk.ui.fragments

import java.util.ArrayList

/**
 * Same behaviour as SearchBindingHandler: the list goes to viewModel.bindSearch.
 */
class ViewDataListBinder(val listScreen: AlertScreenFragment) :
    (ArrayList<*>) -> Any? {
    override fun invoke(viewDataList: ArrayList<*>): Any? =
        listScreen.viewModel.bindSearch(viewDataList)
}
