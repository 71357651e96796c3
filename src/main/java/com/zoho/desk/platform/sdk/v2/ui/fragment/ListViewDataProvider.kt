/*
 * Builds a new ComponentData on each call. Each one pairs the screen view model's coroutine scope
 * with a freshly created MutableSharedFlow, so two calls never share a flow.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.sdk.data.ComponentData
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class ListViewDataProvider(
    private val screenModel: ScreenViewModel
) : () -> ComponentData {
    override fun invoke(): ComponentData {
        return ComponentData(
            screenModel.viewModelScope,
            MutableSharedFlow()
        )
    }
}
