/*
 * Starts loading an action sheet screen: it shows an initial loader, then requests header data
 * from the view model.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailDataLambda
import com.zoho.desk.platform.sdk.ui.viewmodel.DetailUIStateLambda

class InitialLoaderHandler(val itemScreen: ActionSheetScreenFragment) : (String) -> Unit {
    override fun invoke(key: String) {
        // The cast throws unless screenState holds a ZPScreen.
        val config = (itemScreen.screenState.value as ZPlatformUIProto.ZPScreen).configuration
        // Renders the configured loader pattern, or turns on the default loader when no pattern is
        // set.
        config.initialLoaderPattern?.let { itemScreen.renderPattern(it) }
            ?: itemScreen.setInitialLoader(true)
        itemScreen.viewModel.getZPlatformHeaderData(
            DetailDataLambda(itemScreen.viewModel),
            DetailUIStateLambda(itemScreen.viewModel)
        )
    }
}
