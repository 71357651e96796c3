/*
 * Deletes a downloaded content item's file by handing its id and url, both as strings, to
 * ContentDownloader.
 */
package com.bratemex.aol.ui.dashboard.home.details

import com.bratemex.aol.model.content.Content
import app.download.ContentDownloader

internal suspend fun deleteContentVideo(activity: AudioDetailsActivity, content: Content) {
    ContentDownloader.deleteVideo(
        activity,
        content.id.toString(),
        content.url.toString()
    )
}
