/*
 * Runs ExoPlayer downloads as a foreground service on the manager shared through DownloadHelper2.
 * getDownloadManager initialises that manager under a class lock, creates the tracker and attaches
 * one notification listener per manager instance. While downloads run, getForegroundNotification
 * shows progress, and a tap opens the details screen of the first download. When a download
 * completes or fails, the listener tells the current activity through StateListener and posts its
 * own notice. Every notification uses the shared DownloadTitleHolder.title.
 */
package com.bratemex.aol.downloader

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.google.android.exoplayer2.core.R
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

import app.download2.DownloadHelper2

import download.StateListener

import com.bratemex.aol.base.AppClass
import tracker.DownloadTitleHolder

/**
 * Foreground notification id 8989, refreshed every 1000 ms, on channel "download_channel";
 * description resource 0 gives the channel no description.
 */
class MyDownloadService : DownloadService(
    8989,
    1000L,
    "download_channel", R.string.exo_download_notification_channel_name, 0
){

    override fun getDownloadManager(): DownloadManager {
        val downloadManager: DownloadManager
        // Initialisation and the read share one lock on DownloadHelper2's class, so no caller
        // reads the manager before initDownloads has set it.
        synchronized(DownloadHelper2::class.java) {
            DownloadHelper2.initDownloads(this)
            downloadManager = DownloadHelper2.downloadManager
        }
        // The tracker listens to this download manager and loads its stored downloads when made
        DownloadHelper2.getDownloadTracker(this)

        val notificationHelper: DownloadNotificationHelper = DownloadHelper2.getNotificationHelper(this)

        // listenedManager lives in the companion and outlasts each service instance; without this
        // identity check every recreation of the service would add another listener and post each
        // notice again.
        if (listenedManager !== downloadManager) {
            listenedManager = downloadManager
            downloadManager.addListener(
                DownloadNotificationListener(this, notificationHelper, DownloadTitleHolder.title)
            )
        }

        return downloadManager
    }

    override fun getForegroundNotification(
        downloads: MutableList<Download>, notMetRequirements: Int
    ): Notification {

        // Only the first download sets the tap target; with an empty list the notification has no
        // content intent.
        val download = downloads.firstOrNull()
        val intent: Intent?
        val pendingIntent = if (download != null) {
            intent = Intent(this@MyDownloadService, VideoDetailsActivity::class.java)
            val bundle = Bundle()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            bundle.putString("content_id", download.request.id)
            intent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras on each refresh.
            PendingIntent.getActivity(this@MyDownloadService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            null
        }


        return  DownloadHelper2.getNotificationHelper(this)
            .buildProgressNotification(
                this,
                com.bratemex.aol.R.drawable.ic_download_icon,
                pendingIntent,
                DownloadTitleHolder.title,
                downloads
            )

    }

    override fun getScheduler(): Scheduler? =
        if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Job id 8888 names the platform job that restarts downloads once their requirements
            // are met; below Lollipop no scheduler is given.
            PlatformScheduler(this, 8888)
        } else {
            null
        }

    private class DownloadNotificationListener(
        service: MyDownloadService,
        private val notificationHelper: DownloadNotificationHelper,
        title:String
    ) : DownloadManager.Listener {

        private val appContext: Context = service.applicationContext
        /**
         * Starts one above the foreground id 8989, so these notices never replace the progress
         * notification.
         */
        private var nextNotificationId = 8989 + 1

        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download, finalException: Exception?) {

            // Only completed and failed states post a notice; the activity hears 1 for completed
            // and 0 for failed, and every other state returns before anything is shown.
            val notification: Notification = when (download.state) {
                Download.STATE_COMPLETED -> {
                    val activity = AppClass.currentActivity
                    if (activity != null) {
                        (activity as StateListener)
                            .onStateChanged(1)
                    }
                    notificationHelper.buildDownloadCompletedNotification(
                        appContext,
                        com.bratemex.aol.R.drawable.check_contained,
                        null,
                        DownloadTitleHolder.title
                    )
                }
                Download.STATE_FAILED -> {
                    val activity = AppClass.currentActivity
                    if (activity != null) {
                        (activity as StateListener)
                            .onStateChanged(0)
                    }
                    notificationHelper.buildDownloadFailedNotification(
                        appContext,
                        com.bratemex.aol.R.drawable.check_contained,
                        null,
                        DownloadTitleHolder.title
                    )
                }
                else -> {
                    return
                }
            }
            // Post-increment gives each notice a fresh id, 8990 then 8991, so a later notice never
            // overwrites an earlier one.
            NotificationUtil.setNotification(
                appContext, nextNotificationId++, notification)
        }
    }

    companion object {
        /** The shared manager that already has this service's notification listener. */
        private var listenedManager: DownloadManager? = null
    }


}
