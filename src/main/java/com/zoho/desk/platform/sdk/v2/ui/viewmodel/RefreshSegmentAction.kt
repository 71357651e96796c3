package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.binder.core.util.ZPScreenSegmentType

/**
 * Suspends until every segmentRefreshRequests collector has the segment.
 */
internal suspend fun RefreshSegmentAction(viewModel: ScreenViewModel, segment: ZPScreenSegmentType) {
    viewModel.segmentRefreshRequests.emit(segment)
}
