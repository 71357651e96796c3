/*
 * Downloads a media file in three steps. It waits for auth headers for the app, then builds a
 * Retrofit client bound to the url's scheme and host. It then runs AttachmentDownloadCoroutine on
 * the IO dispatcher, which saves the file and records its location.
 */
package com.zoho.bm.chat.network

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.bm.chat.util.AuthHeaderContinuationHook
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import java.net.URL
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MediaDownloadCoroutine(
    private val appId: String,
    private val worker: ZDDownloadWorker,
    private val url: String,
    private val domain: String,
    private val fileName: String,
    private val messageId: String,
    private val layoutId: String,
    private val downloadFor: String
) {

    suspend operator fun invoke() {
        // The coroutine stays suspended until the hook or the empty-map fallback resumes cont, so
        // a hook that never resumes it stalls the download.
        val header = suspendCoroutine<Map<String, String>> { cont ->
            if (ZInternalUtil.tokenHookMap.containsKey(appId)) {
                // A stored value that is not a ZDHook makes this cast throw ClassCastException.
                val hook = ZInternalUtil.tokenHookMap[appId]!! as ZDChatCallback.ZDHook
                hook.invoke(AuthHeaderContinuationHook(cont))

            } else {
                ContinuationUtils.resumeWithEmptyMap(cont)

            }
        }

        Logger.checkAndLogMessage("media url to be downloaded $url")

        var downloadUrl: String? = null
        try {
            val att = URL(url)
            // Only scheme and host are kept, dropping port, path and query; the full url still
            // goes to downloadAttachment as @Url.
            downloadUrl = att.protocol + "://" + att.host
        } catch (ex: Exception) {
            // An invalid url leaves downloadUrl null.
        }
        // An unparsable url ends the download here, as no retry can mend it.
        val hostOverrideInterceptor = HostOverrideInterceptor(downloadUrl ?: return)
        val client = ZohoNetworkProvider.clientBuilder.addInterceptor(hostOverrideInterceptor).build()
        val apiService = Retrofit.Builder()
            .baseUrl(downloadUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(AttachmentApi::class.java)

        // Exceptions from the request or the save are not caught here and reach the worker.
        withContext(Dispatchers.IO) {
            AttachmentDownloadCoroutine(
                apiService, url, header, worker, appId,
                fileName, downloadFor, messageId, layoutId
            ).invoke()
        }
    }
}
