/*
 * Wipes the stored data for one app id. It deletes the app record, the local chat store, the
 * session rows and the key-value rows, then the selected language, and finally resets the global
 * language settings.
 */
package com.zoho.bm.chat.util

import com.zoho.bm.chat.database.ChatDbProvider
import com.zoho.desk.conversation.chat.database.NewChatDataStoreInterface
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.gc.gc_base.ZDChatCallback

internal class ClearAppDataAction(
    private val dataStore: NewChatDataStoreInterface,
    private val appId: String,
    private val localDataStore: ZDChatLocalDataStore,
    private val databaseAccessor: ChatDbProvider,
    private val callback: ZDChatCallback.ZDClearDataCallback
) {
    fun execute() {
        dataStore.deleteApp(appId)
        localDataStore.delete(appId)
        databaseAccessor.dao.deleteSession(appId)
        databaseAccessor.dao.deleteKeyValue(appId)
        // Success is reported before the selected language is deleted and the language globals are
        // cleared, so the callback can run while those are still set.
        callback.onSuccess()
        dataStore.deleteSelectedLanguage(appId)
        // Read only, which makes sure ChatFlags is initialised
        ChatFlags.initialFalseFlag
        ZDUtil.defaultLanguage = null
        ZDUtil.selectedLanguage = null
    }

}
