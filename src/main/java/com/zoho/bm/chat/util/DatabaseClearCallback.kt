/*
 * Wraps a caller's clear-data callback. Failures pass straight through, while success starts the
 * real deletion of the app's stored data. The stores are built on the calling thread, and
 * ClearAppDataAction then runs on an IO coroutine and reports to the wrapped callback.
 */
package com.zoho.bm.chat.util

import android.content.Context
import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.bm.chat.database.ZDGCDatabase
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DatabaseClearCallback(
    private val context: Context,
    private val appId: String,
    private val callback: ZDChatCallback.ZDClearDataCallback
) : ZDChatCallback.ZDClearDataCallback {

    override fun onFailed(exception: Exception) {
        callback.onFailed(exception)
    }

    override fun onSuccess() {
        val ncds = NewChatDataStoreFactory.create(context)
         // The !! throws NullPointerException if ZDChatDb.getInstance returns null.
         val localDataStore = ZDChatLocalDataStore(ZDChatDb.getInstance(context)!!.chatDao())
        val databaseAccessor = ChatDbProvider(
            ZDGCDatabase.getInstance(context).dao()
        )
        // This is launched in a new scope that nothing keeps, so onSuccess returns before the
        // deletion finishes and nothing can cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            ClearAppDataAction(
                ncds,
                appId,
                localDataStore,
                databaseAccessor,
                callback
            ).execute()
        }
        // This is logged right after the launch, so the message can appear before the data is
        // actually removed.
        Logger.checkAndLogMessage("DataBase Cleared")
    }
}
