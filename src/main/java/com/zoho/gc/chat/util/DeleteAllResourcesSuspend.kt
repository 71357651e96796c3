/*
 * Suspending helper that clears every stored resource through ZDChatLocalDataStore, throwing first
 * if ZDChatDb.getInstance returns null.
 */
package com.zoho.gc.chat.util

import android.app.Activity
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore

internal suspend fun deleteAllResources(context: Activity) {
    val instance = ZDChatDb.getInstance(context)!!
    val dao = instance.chatDao()
    val deleteInstance = ZDChatLocalDataStore(dao)
    deleteInstance.deleteAllResources()
}
