package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import com.zoho.desk.platform.sdk.util.ResultFailure

// Forwards a failed detail load, as a UI state, to the view model's result stream.
internal class DetailUIStateLambda(val viewModel: DetailViewModel):
    Function1<ZPUIStateType, Unit> {
    override fun invoke(uiStateType: ZPUIStateType) {
        // The failure carries only the UI state type. Detail loads have no expanded flag.
        viewModel.refreshItems.onNext(ResultFailure(uiStateType))
    }
}
