/*
 * Hands paged content to the category adapter, tied to the activity lifecycle, and then notifies
 * the activity. pagingData must not be null.
 */
package com.bratemex.aol.ui.dashboard.home.details

import androidx.paging.PagingData
import com.bratemex.aol.model.content.Content

internal suspend fun submitPagingData(
    activity: AudioDetailsActivity,
    pagingData: PagingData<Content>?
) {
    activity.categoryAdapter.submitData(activity.lifecycle, pagingData!!)
    activity.onPagingDataSubmitted()
}
