/*
 * Each call returns a FlowHolder that pairs the view model's scope with a fresh MutableSharedFlow,
 * so separate calls never share a flow.
 */
package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope

import com.zoho.desk.platform.sdk.data.FlowHolder
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel

import kotlinx.coroutines.flow.MutableSharedFlow

internal class WebViewDataFunction(private val viewModel: ScreenViewModel) : () -> FlowHolder {
    override fun invoke(): FlowHolder {
        return FlowHolder(viewModel.viewModelScope, MutableSharedFlow())
    }
}
