/*
 * Resets one app's chat to a fresh state. It destroys the session lifecycle, blanks input and
 * shows loading, then disconnects PEX. Next it deletes the app's stored data and local files,
 * removes its database rows and cached session, and finally posts a default state and re-runs
 * initialize. Each step clears state that the steps before it have stopped using.
 */
package com.zoho.bm.usecases

import androidx.lifecycle.Lifecycle
import com.zoho.bm.chat.DefaultChatState
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.gc.chat.util.ChatDialogUtil
import com.zoho.gc.gc_base.Logger
import java.io.File
import kotlinx.coroutines.withContext
import pex.PexStatusChecker

internal class ClearSessionLambda(private val chat: ChatController2, private val session:ZDGCSessionEntity) {
    internal suspend fun invokeSuspend() {

        // The lifecycle state is set on the main dispatcher because LifecycleRegistry expects
        // main-thread access.
        withContext(chat.mainDispatcher) { chat.sessionHolder.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED }

        chat.inputTypeLiveData.postValue(InputType.NOTHING)
        chat.inputTypeSource.postValue(InputType.NOTHING)
        chat.messageRepository.loading.postValue(true)

        val sessionManager = chat.sessionSyncManager
        val pexKey = session.wmsId
        sessionManager.isConnected = false
        // The disconnect runs only when PEX reports this key as connected.
        if (PexStatusChecker.isConnected(pexKey)) {
            PexStatusChecker.disconnect(pexKey)
            Logger.checkAndLogMessage("PEX Disconnected")
        }

        chat.chatDataStore.deleteApp(chat.appId)
        chat.localDataStore.delete(chat.appId)

        // Remove the app's own folder, then clear the shared storage folders
        val storagePath = chat.accountId
        // Exceptions are swallowed, so a file-system failure never stops the database cleanup
        // below.
        try {
            val appDir = File(storagePath, chat.appId)
            if (appDir.listFiles() != null) {
                val files = appDir.listFiles()
                for (file in files) {
                    file.delete()
                }
            }
            appDir.delete()
            ChatDialogUtil.clearCache(storagePath)
            ChatDialogUtil.clearDownloads(storagePath)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }

        val sessionDao = chat.sessionDatabase.dao
        sessionDao.deleteKeyValue(chat.appId)
        sessionDao.deleteSession(chat.appId)
        chat.sessionStore.cachedSession = null
        chat.chatRepository.currentMessage = null
        chat.chatLiveData.postValue(DefaultChatState())
        // initialize runs last, after every cache and row for the app has been cleared.
        chat.initialize()
    }
}
