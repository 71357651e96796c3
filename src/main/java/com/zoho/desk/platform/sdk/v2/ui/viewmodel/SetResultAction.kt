package com.zoho.desk.platform.sdk.v2.ui.viewmodel

import android.os.Bundle

/**
 * Suspends until every resultRequests collector has the result under its request key.
 */
internal suspend fun SetResultAction(viewModel: ScreenViewModel, requestKey: String, data: Bundle) {
    viewModel.resultRequests.emit(requestKey to data)
}
