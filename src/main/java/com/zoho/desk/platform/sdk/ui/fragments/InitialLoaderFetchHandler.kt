/*
 * Starts the first list load for a classic list screen: it shows the configured initial loader or
 * a plain loading state, then requests list data from the view model for the given command.
 */
package com.zoho.desk.platform.sdk.ui.fragments

import com.zoho.desk.platform.proto.ZPlatformUIProto
import com.zoho.desk.platform.sdk.ui.viewmodel.EditListItemsFlagLambda
import com.zoho.desk.platform.sdk.ui.viewmodel.EditListUiStateFlagLambda

internal class InitialLoaderFetchHandler(private val fragment: ClassicListFragment) : (String) -> Unit {
    override fun invoke(cmd: String) {
        // Assumes the screen state currently holds a ZPScreen; any other value makes the cast
        // throw.
        val parentViewId =
            (fragment.screenState.value as ZPlatformUIProto.ZPScreen)
                .configuration
                .initialLoaderPattern

        if (parentViewId != null) fragment.showInitialLoader(parentViewId) else fragment.setLoadingState(true)
        fragment.viewModel.getZPlatformListData(
            EditListItemsFlagLambda(fragment.viewModel, false),
            EditListUiStateFlagLambda(fragment.viewModel, false),
            cmd,
            false
        )
    }
}
