/*
 * Starts an audio download of the current content through exoVideoDownloadHelper, with its
 * duration parsed to seconds and the category name. When the content's status is already 1, it
 * also reloads that item's stored download state on an IO coroutine.
 */
package com.bratemex.aol.ui.dashboard.home.details

import com.bratemex.aol.utils.AppUtils
import app.details.AudioDetailsLoadDownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun saveDownloadInfo(activity: AudioDetailsActivity) {
    activity.exoVideoDownloadHelper.downloadContent(
        activity.content?.url,
        activity.content?.title,
        AppUtils.parseDurationSeconds(activity.content?.duration),
        activity.categoryName,
        activity.content?.id,
        null,
        null,
        "audio"
    )
    if (activity.content != null && activity.content?.downloadStatus == 1) {
        GlobalScope.launch(Dispatchers.IO) { AudioDetailsLoadDownloadState(activity, activity.content?.id.toString()).load() }
    }
}
