/*
 * A plain, non-suspending callback that pairs a navigation result with the source action's name,
 * then launches a coroutine in viewModelScope to emit that pair into hapticRequests, returning
 * before the emit completes.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.sdk.data.ActionData
import kotlinx.coroutines.launch

internal class NavigationResultHandler(
    private val viewModel: ScreenViewModel,
    private val source: ActionData
) : (ZPlatformNavigationData) -> Unit {
    override fun invoke(result: ZPlatformNavigationData) {
        viewModel.viewModelScope.launch {
            viewModel.hapticRequests.emit(Pair(source.name, result))
        }
    }
}
