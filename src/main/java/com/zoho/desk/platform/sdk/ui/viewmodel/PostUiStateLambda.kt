/*
 * Function object that writes a given UI state into the view model's uiState LiveData via
 * postValue, so it can be called from any thread.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class PostUiStateLambda(private val viewModel: ZPlatformBaseViewModel) :
    (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit {
    override fun invoke(uiState: ZPlatformUIProtoConstants.ZPUIStateType) {
        viewModel.uiState.postValue(uiState)
    }
}
