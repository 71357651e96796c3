package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import com.zoho.desk.platform.sdk.util.ResultFailureLoadMore

// Forwards a failed list load, as a UI state, to the view model's result stream.
internal class BottomSheetStateLambda(val viewModel: BottomSheetViewModel,
val expanded: Boolean):
    Function1<ZPUIStateType, Unit> {
        override fun invoke(uiStateType: ZPUIStateType) {
            // This carries the same expanded flag as the success path, so both outcomes stay
            // matched.
            viewModel.refreshItems.onNext(ResultFailureLoadMore(uiStateType, expanded))
        }
}
