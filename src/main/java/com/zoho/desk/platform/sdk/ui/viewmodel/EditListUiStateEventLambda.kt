/*
 * Casts the received value to ZPUIStateType and emits it as ResultFailure on
 * ListViewModel.refreshItems; null or any other type makes the cast throw.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.ResultFailure

class EditListUiStateEventLambda(val viewModel: ListViewModel) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultFailure(it as ZPlatformUIProtoConstants.ZPUIStateType))
    }
}
