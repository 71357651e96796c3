package com.zoho.bm.usecases

import com.zoho.bm.chat.ChatResetEvent
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.database.ZDGCSessionEntity
import com.zoho.bm.chat.util.FileUtils
import com.zoho.gc.gc_base.Logger
import java.io.File
import kotlinx.coroutines.withContext
import pex.PexStatusChecker

internal class ClearSessionLambda(private val chat: ChatController2, private val session:ZDGCSessionEntity) {
    internal suspend fun invokeSuspend() {

        // Only the lifecycle teardown switches to the main dispatcher; the rest runs on the
        // caller's context.
        withContext(chat.mainDispatcher) { chat.destroyLifecycle() }

        chat.inputTypeLiveData.postValue(InputType.NOTHING)
        chat.replyInputTypeLiveData.postValue(InputType.NOTHING)
        chat.messageRepository.loadingState.postValue(true)

        val sessionManager = chat.sessionSyncManager
        val pexKey = session.pexKey
        // Cleared whether or not the key check below passes.
        sessionManager.isConnected = false
        if (PexStatusChecker.isConnected(pexKey)) {
            PexStatusChecker.disconnect(pexKey)
            Logger.checkAndLogMessage("PEX Disconnected")
        }

        chat.appManager.deleteApp(chat.appId)
        chat.localDataStore.delete(chat.appId)

        // Remove the app's own folder, then clear the shared storage folders
        val storagePath = chat.storagePath
        // File errors are swallowed so the database rows and cached sessions below are still
        // removed.
        try {
            val appDir = File(storagePath, chat.appId)
            if (appDir.listFiles() != null) {
                val files = appDir.listFiles()
                for (file in files) {
                    file.delete()
                }
            }
            appDir.delete()
            FileUtils.clearCache(storagePath)
            FileUtils.clearDownloads(storagePath)
            Logger.checkAndLogMessage("Local Files Cleared")
        } catch (e: Exception) {
        }

        val sessionDao = chat.sessionDatabase.target
        sessionDao.deleteKeyValue(chat.appId)
        sessionDao.deleteSession(chat.appId)
        chat.sessionStore.cachedSession = null
        chat.messageUseCase.currentSession = null
        chat.chatLiveData.postValue(ChatResetEvent())
        // Runs last, after stored and cached sessions are gone, so it starts without the old
        // session.
        chat.initialize()
    }
}
