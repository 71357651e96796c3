package com.zoho.desk.platform.sdk.v2.ui.fragment

import androidx.lifecycle.viewModelScope

import com.zoho.desk.platform.sdk.data.ZPWebViewData
import com.zoho.desk.platform.sdk.v2.ui.viewmodel.ScreenViewModel

import kotlinx.coroutines.flow.MutableSharedFlow

internal class WebViewDataFunction(private val viewModel: ScreenViewModel) : () -> ZPWebViewData {
    /**
     * Each call gives a new flow, tied to the view model's scope so it ends when the view model is
     * cleared.
     */
    override fun invoke(): ZPWebViewData {
        return ZPWebViewData(viewModel.viewModelScope, MutableSharedFlow())
    }
}
