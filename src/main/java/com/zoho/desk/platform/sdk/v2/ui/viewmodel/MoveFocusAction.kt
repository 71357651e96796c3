package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import com.zoho.desk.platform.binder.core.data.ZPFocusDirection

/**
 * Suspends until every focusRequests collector has the direction.
 */
internal suspend fun MoveFocusAction(viewModel: ScreenViewModel, focusDirection: ZPFocusDirection) {
    viewModel.focusRequests.emit(focusDirection)
}
