/*
 * Emits the received ZPUIStateType as ResultFailureLoadMore with a fixed false flag on
 * EditListViewModel.refreshItems; null or another type throws.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.ResultFailureLoadMore

class EditListUiStateLambda(val viewModel: EditListViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultFailureLoadMore(it as ZPlatformUIProtoConstants.ZPUIStateType, false))
    }
}
