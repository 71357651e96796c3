/*
 * Casts the received value to ZPlatformContentPatternData and emits it as ResultSuccess on the
 * ListViewModel's refreshItems; null or another type throws.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccess

class EditListDataEventLambda(val viewModel: ListViewModel) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultSuccess(it as ZPlatformContentPatternData))
    }
}
