/*
 * Deletes every stored resource from the chat database reached through the activity. It throws if
 * ZDChatDb.getInstance returns null.
 */
package com.zoho.bm.chat.util

import android.app.Activity
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore

internal class DeleteResourcesAction(private val activity: Activity
) {
    fun execute(){
        val db = ZDChatDb.getInstance(activity)!!
        ZDChatLocalDataStore(db.chatDao()).deleteAllResources()
    }
}
