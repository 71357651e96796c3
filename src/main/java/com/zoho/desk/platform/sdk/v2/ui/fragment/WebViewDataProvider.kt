/*
 * Builds a new FlowHolder on every call. Each one combines the screen view model's coroutine scope
 * with a freshly created MutableSharedFlow that no other call returns.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.sdk.data.FlowHolder
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class WebViewDataProvider(
    private val screenModel: ScreenViewModel
) : () -> FlowHolder {
    override fun invoke(): FlowHolder {
        return FlowHolder(
            screenModel.viewModelScope, MutableSharedFlow()
        )
    }
}
