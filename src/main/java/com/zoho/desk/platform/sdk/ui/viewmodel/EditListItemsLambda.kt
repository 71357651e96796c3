/*
 * Emits the received ArrayList as ResultSuccessLoadMore with a fixed false flag on
 * EditListViewModel.refreshItems; the cast does not check the element types.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccessLoadMore

class EditListItemsLambda(val viewModel: EditListViewModel) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultSuccessLoadMore(it as ArrayList<ZPlatformContentPatternData>, false))
    }
}
