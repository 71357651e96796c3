package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccessLoadMore

// Forwards a successfully loaded list page to the view model's result stream.
internal class BottomSheetListLambda(val viewModel: BottomSheetViewModel,
                                     val expanded: Boolean):
                Function1<java.util.ArrayList<ZPlatformContentPatternData>, Unit> {
    override fun invoke(items: java.util.ArrayList<ZPlatformContentPatternData>) {
        // The expanded flag, fixed at construction, travels with every page this instance
        // delivers.
        viewModel.refreshItems.onNext(ResultSuccessLoadMore(items, expanded))
    }

}
