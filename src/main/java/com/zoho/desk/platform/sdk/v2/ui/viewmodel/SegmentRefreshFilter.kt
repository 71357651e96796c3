/*
 * Holds one segment type and acts as a function over segment types: when called with that same
 * type, it launches a coroutine in the view model's scope that emits a segment refresh request;
 * any other type is ignored.
 */
package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType
import kotlinx.coroutines.launch

internal class SegmentRefreshFilter(val segmentType: ZPScreenSegmentType, val viewModel: ScreenViewModel) :
    (ZPScreenSegmentType) -> Unit {
    override fun invoke(it: ZPScreenSegmentType) {
        if (it == segmentType) {
            viewModel.viewModelScope.launch {
                EmitSegmentRefreshAction(viewModel)
            }
        }
    }
}
