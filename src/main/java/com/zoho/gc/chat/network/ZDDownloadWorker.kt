/*
 * Downloads one chat file in the background and then points the stored chat record at the saved
 * copy. doWork blocks on an IO coroutine that gets request headers from the app's token hook,
 * builds a Retrofit client for the URL's scheme and host, and downloads the file. It then saves
 * the file through ChatDialogUtil. The input downloadFor decides whether the result goes into a
 * chat layout's value or into the chat's attachment JSON.
 */
package com.zoho.gc.chat.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.pojo.Chat
import com.zoho.desk.conversation.pojo.ZDAttachment
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.chat.util.ChatUtilHolder
import com.zoho.gc.chat.util.TokenHookContinuation
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZInternalUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URL
import kotlin.coroutines.suspendCoroutine

/**
 * doWork waits for the download and its record update; what they throw asks for a retry.
 */
internal class ZDDownloadWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        var url = inputData.getString("url") ?: ""
        val fileName = inputData.getString("fileName") ?: ""
        val messageId = inputData.getString("messageId") ?: ""
        val layoutId = inputData.getString("layoutId") ?: ""
        val downloadFor = inputData.getString("downloadFor") ?: ""
        val appId = inputData.getString("appId") ?: ""
        val domain = inputData.getString("domain") ?: ""

        // With no URL there is nothing to fetch, and success is reported so the work is not
        // retried.
        if (url.isNullOrEmpty() || url.isEmpty()) {
            return Result.success()
        }

        // runBlocking waits for every launch below, so doWork returns only after the download and
        // record update finish or stop early.
        try { runBlocking(Dispatchers.IO) {
            // The request headers come from the token hook registered for this app, if any.
            val headers = HashMap<String, Any>(suspendCoroutine<HashMap<String, String>?> {
                // suspendCoroutine returns only once the continuation is resumed, so both branches
                // hand it on; a null result becomes an empty header map.
                if(ZInternalUtil.tokenHookMap.containsKey(appId)){
                    ZInternalUtil.tokenHookMap[appId]!!.invoke(TokenHookContinuation(it))
                }
                else {
                    ContinuationUtils.resumeWithEmptyMap(it)
                }
            } ?: HashMap())
            Logger.checkAndLogMessage("media url to be downloaded " + url)

            // A malformed url makes this null, and the coroutine then returns before
            // any request.
            var baseUrl= (try {
                val targetUrl = URL(url)
                // Only the scheme and host are kept: the path and query are dropped, and so is any
                // explicit port.
                targetUrl.protocol + "://" + targetUrl.host
            } catch(e:Exception){
                null
            }) ?: return@runBlocking

            val rewriteInterceptor = HostRewriteInterceptor(baseUrl)
            val builder  = ZohoNetworkProvider.clientBuilder
            builder.addInterceptor(rewriteInterceptor)

            var NPClient = builder.build()

            // Retrofit needs a base URL, but the call passes the full url through @Url, and an
            // absolute @Url replaces the base for that request.
            var retrofit = Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(NPClient).build().create(DownloadApi::class.java)

            // If the request fails, the mapped response is unsuccessful or saving throws, this job
            // ends quietly, and doWork still returns success.
            launch {
                val parser = ChatUtilHolder.scope
                val response = try {
                    retrofit.download(url, HashMap<String, Any>(), headers)
                } catch (e: Exception) {
                    return@launch
                }
                val file = try {
                    val responseParser = parser.mapResponse(response)
                    if(responseParser.isSuccess){
                        // The value returned by saveFile becomes file, which later replaces the
                        // layout value or the attachment url.
                        ChatDialogUtil.saveFile(applicationContext, appId, fileName, responseParser.getOrNull()!!)
                    }
                    else{
                        return@launch
                    }
                } catch (e: Exception) {
                    return@launch
                }
                // The first branch whose condition holds runs; any other downloadFor value leaves
                // the records untouched.
                when(true){
                    (downloadFor == "LAYOUT") -> {
                        try {
                                launch {
                                    val ansBotDao = NewChatDataStoreFactory.create(applicationContext)
                                    val messageData = ansBotDao.findMessage(messageId)
                                    messageData?.let { message ->
                                        val layout = message.chatLayouts?.firstOrNull { it.id == layoutId }
                                        layout?.let {
                                            layout.value = file
                                            ansBotDao.updateChatLayout(listOf(layout))
                                        }
                                    }
                                }

                        } catch (e: Exception) {

                        }
                    }
                    (downloadFor == "ATTACHMENT") -> {
                        try {
                            launch {
                                val ansBotDao = NewChatDataStoreFactory.create(applicationContext)
                                val messageData = ansBotDao.findMessage(messageId)

                                messageData?.apply {
                                    val sampleChat: Chat = this.chat
                                    val gson = Gson()
                                    // The chat's typeObject holds the attachment as JSON; it is
                                    // parsed, given the saved file as its url, serialised again
                                    // and written back.
                                    val attachObj = gson.fromJson(sampleChat.typeObject, ZDAttachment::class.java)
                                    attachObj.url = file
                                    val attachmentObjStr = gson.toJson(attachObj)
                                    sampleChat.typeObject = attachmentObjStr
                                    ansBotDao.updateChat(sampleChat)
                                }


                            }

                        } catch (e: Exception) {

                        }
                    }
                    else -> {}
                }
            }
        } } catch (e: Exception) {
            // An exception escaping runBlocking, such as one from the record updates, makes
            // WorkManager retry the work.
            return Result.retry()
        }
        // Also reached when the coroutine returned early on a malformed URL.
        return Result.success()
    }
}
