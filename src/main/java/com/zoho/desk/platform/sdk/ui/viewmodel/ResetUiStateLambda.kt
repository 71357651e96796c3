/*
 * Function object that resets the view model's UI state by posting UNRECOGNIZED to its uiState
 * LiveData.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class ResetUiStateLambda(private val viewModel: ZPlatformBaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.postValue(ZPlatformUIProtoConstants.ZPUIStateType.UNRECOGNIZED)
    }
}
