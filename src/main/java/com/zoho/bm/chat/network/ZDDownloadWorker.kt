/*
 * Runs as a WorkManager worker. It reads the download parameters from its input data, runs
 * MediaDownloadCoroutine, and turns an Exception into a retry and a normal return into success.
 */
package com.zoho.bm.chat.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ZDDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val url = inputData.getString("url")
        // Missing fields become empty strings; an empty downloadFor matches neither target, so the
        // file may be saved while no record is updated.
        val fileName = inputData.getString("fileName") ?: ""
        val messageId = inputData.getString("messageId") ?: ""
        val layoutId = inputData.getString("layoutId") ?: ""
        val downloadFor = inputData.getString("downloadFor") ?: ""
        val appId = inputData.getString("appId") ?: ""
        val domain = inputData.getString("domain") ?: ""

        if (!url.isNullOrEmpty()) {
            // The download runs on the IO dispatcher and doWork waits for it.
            try {
                runBlocking(Dispatchers.IO) {
                    MediaDownloadCoroutine(
                        appId,
                        this@ZDDownloadWorker,
                        url,
                        domain,
                        fileName,
                        messageId,
                        layoutId,
                        downloadFor
                    ).invoke()
                }
            } catch (e: Exception) {
                // Only Exception subclasses are caught; WorkManager reruns the work later under
                // its backoff policy.
                return Result.retry()
            }
        }

        // Success is reported after the download finishes, and also when no url was given.
        return Result.success()
    }
}
