/*
 * Casts the received value to ZPUIStateType and emits it as a plain ResultFailure, with no flag,
 * on EditListViewModel.refreshItems; other input throws.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.sdk.util.ResultFailure

class EditListUiStateOnlyLambda(val viewModel: EditListViewModel) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultFailure(it as ZPlatformUIProtoConstants.ZPUIStateType))
    }
}
