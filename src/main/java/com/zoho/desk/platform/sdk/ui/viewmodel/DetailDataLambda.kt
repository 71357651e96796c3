package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccess

// Forwards successfully loaded detail data to the view model's result stream.
internal class DetailDataLambda(val viewModel: DetailViewModel): Function1<ZPlatformContentPatternData, Unit> {
    override fun invoke(result: ZPlatformContentPatternData) {
        // Wrapping in ResultSuccess lets observers handle success and failure from one stream.
        viewModel.refreshItems.onNext(ResultSuccess(result))
    }

}
