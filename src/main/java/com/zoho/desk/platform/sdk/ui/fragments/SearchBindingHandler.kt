package com.zoho.desk.platform.sdk.ui.fragments

import java.util.ArrayList

/**
 * Returns whatever viewModel.bindSearch yields for the untyped list.
 */
class SearchBindingHandler(val listScreen: AlertScreenFragment) :
    (ArrayList<*>) -> Any? {
    override fun invoke(viewDataList: ArrayList<*>): Any? =
        listScreen.viewModel.bindSearch(viewDataList)
}
