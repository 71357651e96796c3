/*
 * Decides what a tap on the download button does, given the stored download record if one exists.
 * It first copies the record's status onto the current content, or null when there is no record.
 * It then opens the existing download, removes a download at status 0, or, for a new download,
 * weighs login, PRIME mode, the selected tab index and the subscription flag to start downloading
 * or show a premium or login dialog.
 */
package com.bratemex.aol.ui.dashboard.home.details

import android.view.View
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import app.download.ContentDownloader

internal suspend fun handleDownloadClick(activity: AudioDetailsActivity, downloadedVideo: DownloadedVideo?) {
    activity.content?.apply {
        downloadStatus = downloadedVideo?.downloadStatus
    }
    // A visible progress indicator or a stored record with status 1 both lead to initExoDownload.
    if (activity.downloadImageViewProgress.visibility == View.VISIBLE ||
        (downloadedVideo != null && activity.content?.downloadStatus == 1)
    ) {
        activity.initExoDownload()
    } else {
        if (activity.content?.downloadStatus != null &&
            activity.content?.downloadStatus == 0
        ) {
            if (downloadedVideo != null) {
                ContentDownloader.deleteVideoById(downloadedVideo.contentId)
            }
            activity.downloadButton.setImageResource(R.drawable.ic_download)
        } else {
            // The order of checks matters: a logged-in user on a PRIME item with currentIndex 2
            // gets the premium dialog even when subscribed, while currentIndex 1 downloads
            // directly.
            if (activity.prefManager.getLogin("login") &&
                activity.content?.packageMode.equals("PRIME", true) &&
                activity.currentIndex == 2
            ) {
                activity.showPremiumDialog("download")
            } else if (activity.prefManager.getLogin("login") &&
                activity.content?.packageMode.equals("PRIME", true) &&
                activity.currentIndex == 1
            ) {
                activity.startDownload()
            } else if (activity.prefManager.getLogin("login") &&
                activity.prefManager.getPrefData("user_subscribe") == "1"
            ) {
                activity.startDownload()
            } else if (activity.prefManager.getLogin("login")) {
                activity.showPremiumDialog("download")
            } else {
                activity.showLoginDialog()
            }
        }
    }
}
