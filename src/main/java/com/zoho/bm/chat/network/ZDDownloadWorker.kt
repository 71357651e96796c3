package com.zoho.bm.chat.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZDDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val url = inputData.getString("url")
        val fileName = inputData.getString("fileName") ?: ""
        val messageId = inputData.getString("messageId") ?: ""
        val layoutId = inputData.getString("layoutId") ?: ""
        val downloadFor = inputData.getString("downloadFor") ?: ""
        val appId = inputData.getString("appId") ?: ""
        val domain = inputData.getString("domain") ?: ""

        // A null or empty url launches nothing.
        if (!url.isNullOrEmpty()) {
            // The download runs in its own scope, so doWork does not wait for it.
            CoroutineScope(Dispatchers.IO).launch(
                block = {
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
                })
        }

        // Success is reported before the download finishes, and also when no url was given.
        return Result.success()
    }
}
