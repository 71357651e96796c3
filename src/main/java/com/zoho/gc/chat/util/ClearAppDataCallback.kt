/*
 * Decorates a clear-data callback so that failures pass straight through, while success first
 * removes everything stored for one app id across the chat stores and session tables. The
 * deletions run in sequence on an IO coroutine, so onSuccess returns before any of them finish.
 */
package com.zoho.gc.chat.util

import android.content.Context
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.chat.database.SessionHolder
import com.zoho.gc.chat.database.ZDGCDatabase
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClearAppDataCallback(val context: Context, val appId: String, val callback: ZDChatCallback.ZDClearDataCallback) : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: Exception) {
        callback.onFailed(exception)
    }

    override fun onSuccess() {
        val ncdsi = NewChatDataStoreFactory.create(context)
        // The !! throws if no database instance exists, before any deletion is launched.
        val instance = ZDChatDb.getInstance(context)!!
        val dao = instance.chatDao()
        val store = ZDChatLocalDataStore(dao)
        val provider = ZDGCDatabase.getInstance(context)
        val sessionDaoImpl = provider.chatDao()
        val holder = SessionHolder(sessionDaoImpl)
        CoroutineScope(Dispatchers.IO).launch {
            ncdsi.deleteApp(appId)
            store.delete(appId)
            holder.sessionDao.performKeyValueOperation(appId)
            holder.sessionDao.deleteSessionByAppId(appId)
            // The wrapped callback hears success before the selected language is deleted, so that
            // last step may still be running when the caller continues.
            callback.onSuccess()
            ncdsi.deleteSelectedLanguage(appId)
        }
        // Logged right after launch, so the message can appear before the deletions complete.
        Logger.checkAndLogMessage("DataBase Cleared")
    }

}
