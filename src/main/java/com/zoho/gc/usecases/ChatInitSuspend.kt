/*
 * Runs the chat startup sequence: fetch server info and labels, post the info, rebuild the network
 * interface for the returned server URL, start a session if needed, maybe mark the controller
 * ready from a language check, launch session work, then watch the session's last message. State
 * is shared through the controller and global holders (ApiUtilHolder, ChatGlobals, ZDUtil). The
 * network interface is replaced before initSession, so the session handler uses the new endpoint.
 */
package com.zoho.gc.usecases

import com.zoho.gc.chat.util.ApiUtilHolder
import com.zoho.gc.chat.network.ChatNetworkProvider
import com.zoho.gc.chat.network.HostRewriteInterceptor
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZohoNetworkProvider
import com.zoho.gc.network.ZDGCNewNetworkInterface
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChatInitSuspend(
    private val controller: ChatActionUseCase
) {
    /**
     * Once it reaches the last-message collection, this does not return until that flow completes,
     * so callers run it in its own coroutine.
     */
    suspend operator fun invoke() {
        val initUseCase = controller.initUseCase
        val messageUseCase = controller.messageUseCase
        val sessionUseCase = controller.sessionUseCase
        val liveData = controller.messagesLiveData
        val networkRepository = controller.networkRepository

        // Stop when either request fails, still marking the init operation as completed
        val gcInfoResult = initUseCase.refreshGcInfo()
        if (gcInfoResult.isFailure) {
            ZDUtil.isInitOperationCompletedForGC.postValue(true)
            return
        }

        val labelsResult = initUseCase.fetchLabels()
        if (labelsResult.isFailure) {
            ZDUtil.isInitOperationCompletedForGC.postValue(true)
            return
        }

        // A successful but null result skips everything below, including posting the completion
        // flag.
        val gcInfo = gcInfoResult.getOrNull()

        if (gcInfo != null) {
            liveData.postValue(gcInfo)

            // 3. Setup API endpoints based on server response
            val baseUrl = gcInfo.serverUrl
            // Stored globally and read back below, so the interceptor and baseUrl get the same
            // value.
            ApiUtilHolder.serverUrl = baseUrl

            // Re-instantiate the Retrofit networking layer with the freshly fetched base URL
            ChatNetworkProvider()
            val serverUrl = ApiUtilHolder.serverUrl
            val clientBuilder = ZohoNetworkProvider.clientBuilder
            clientBuilder.addInterceptor(HostRewriteInterceptor(serverUrl))
            val client = clientBuilder.build()
            // Retrofit's baseUrl throws if the string is not a valid HTTP URL, and that exception
            // leaves invoke.
            val network = Retrofit.Builder().baseUrl(serverUrl)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build()
                .create(ZDGCNewNetworkInterface::class.java)
            networkRepository.networkInterface = network

            // 4. Initialize Session or Reuse Existing Active Session
            val existingSessionId = sessionUseCase.sessionEntity?.sessionId

            // A session starts when the id is null or "", or when typing state is true, e.g.
            // sessionId "" starts one.
            if (existingSessionId.isNullOrEmpty() || ChatGlobals.typingState.value == true) {
                // Setting isBusy here keeps the language block below from running in the same
                // pass.
                controller.isBusy = true

                sessionUseCase.remoteDataHandler = networkRepository
                sessionUseCase.initSession()
            }

            // 5. Init Operation Completed Logic
            ZDUtil.isInitOperationCompletedForGC.postValue(true)

            // 6. Language Tracking Logic
            com.zoho.desk.conversation.util.ZDUtil.setIsHideLanguagePickerAndMoreOptionValue(false)

            val appId = controller.appId
            val existingLanguage = controller.chatDataStore.getSelectedLanguage(appId)
            val userLocaleTag = ChatGlobals.userLocaleTag

            // Example: stored "fr", locale "en-US", app not in foreground, controller neither busy
            // nor ready, so connection state is posted and isReady set. Stored "EN" with locale
            // "en" compares equal after lowercasing and is skipped. A null isForeground fails the
            // check.
            if (existingLanguage?.code?.isNotEmpty() == true &&
                !controller.isBusy &&
                !controller.isReady &&
                existingLanguage.code?.lowercase(Locale.ROOT) != userLocaleTag?.lowercase(Locale.ROOT) &&
                ChatGlobals.isForeground == false &&
                !userLocaleTag.isNullOrEmpty()
            ) {
                ChatGlobals.connectionState.postValue(true)
                controller.isReady = true
            }

            // 7. Launch work for the current session
            val currentSession = sessionUseCase.sessionEntity ?: return
            // Runs in the message use case's own scope and context
            messageUseCase.coroutineScope.launch(messageUseCase.ioDispatcher) {
                SessionLaunchAction(messageUseCase, currentSession)(this)
            }

            // 8. Collect the last message of the session
            val currentSessionId = sessionUseCase.sessionEntity?.sessionId
            val lastMessage = controller.chatDataStore.getLastMessage(currentSessionId!!, appId)
            // collectLatest cancels a running CheckChatEndedLambda when a newer last message
            // arrives.
            lastMessage.collectLatest { CheckChatEndedLambda(controller, it).invoke() }
        }
    }
}
