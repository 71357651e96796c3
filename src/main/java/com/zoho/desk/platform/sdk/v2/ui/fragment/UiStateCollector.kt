/*
 * Applies each collected UI state to the child screen fragment's view.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import com.zoho.desk.platform.binder.core.util.ZPUIState
import com.zoho.desk.platform.binder.core.util.ZPUIStateType
import com.zoho.desk.platform.sdk.v2.ui.util.updateViewState

internal class UiStateCollector(
    private val fragment: ChildScreenFragment
) : suspend (ZPUIState) -> Unit {
    override suspend fun invoke(value: ZPUIState) {
        // Only a shown LOAD state clears the drawer's loading flag; every state, including that
        // one, still reaches updateViewState.
        if (value is ZPUIState.Show && value.type == ZPUIStateType.LOAD) {
            fragment.drawerConfig.isLoading = false
        }
        fragment.updateViewState(value, null)
    }
}
