/*
 * Deletes every stored chat resource from the activity's local chat database; if getInstance
 * returns null, the !! assertion throws a NullPointerException.
 */
package com.zoho.answerbot.chat.util

import android.app.Activity
import com.zoho.desk.conversation.chat.database.ZDChatDb
import com.zoho.desk.conversation.chat.database.ZDChatLocalDataStore

internal class ClearResourcesAction(private val activity: Activity) {
    internal fun clearResources(){
        val db= ZDChatLocalDataStore(ZDChatDb.getInstance(activity)!!.chatDao())
        db.deleteAllResources()
    }
}
