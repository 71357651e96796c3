/*
 * Emits the received ArrayList, with the stored flag, as ResultSuccessLoadMore on
 * ListViewModel.refreshItems; the cast checks the list type but not its elements.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccessLoadMore

class EditListItemsFlagLambda(val viewModel: ListViewModel, val flag: Boolean) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultSuccessLoadMore(it as ArrayList<ZPlatformContentPatternData>, flag))
    }
}
