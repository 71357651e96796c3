/*
 * Emits the received ZPUIStateType, with the stored flag, as ResultFailureLoadMore on
 * ListViewModel.refreshItems; null or another type throws.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.ResultFailureLoadMore

class EditListUiStateFlagLambda(val viewModel: ListViewModel,val flag: Boolean) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultFailureLoadMore(it as ZPlatformUIProtoConstants.ZPUIStateType, flag))
    }
}
