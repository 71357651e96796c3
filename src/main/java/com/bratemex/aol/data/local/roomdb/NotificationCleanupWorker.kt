/*
 * Runs synchronously on WorkManager's worker thread: it computes a cutoff time, passes it to the
 * notification DAO's delete query, and reports success.
 */
package com.bratemex.aol.data.local.roomdb

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import java.util.concurrent.TimeUnit

/**
 * Periodic job (enqueued daily by LauncherActivity) that deletes stored notifications older than
 * KEEP_DAYS.
 */
class NotificationCleanupWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // With KEEP_DAYS 30 the cutoff is now minus 2,592,000,000 ms, and only rows strictly older
        // than that are deleted.
        val cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(KEEP_DAYS)
        NotificationDatabase.getDatabase(applicationContext).notificationDao()
            .deleteOldNotifications(cutoff)
        return Result.success()
    }

    companion object {
        const val KEEP_DAYS = 30L
    }
}
