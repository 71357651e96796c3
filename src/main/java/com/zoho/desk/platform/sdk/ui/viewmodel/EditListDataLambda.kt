/*
 * Casts the received value to ZPlatformContentPatternData and emits it as ResultSuccess on the
 * EditListViewModel's refreshItems; null or another type throws.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.sdk.util.ResultSuccess

class EditListDataLambda(val viewModel: EditListViewModel) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        viewModel.refreshItems.onNext(ResultSuccess(it as ZPlatformContentPatternData))
    }
}
