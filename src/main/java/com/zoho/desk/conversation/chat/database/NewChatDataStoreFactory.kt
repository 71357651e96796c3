/*
 * Builds a chat data store on the NewChatDao of the shared ZDChatDb instance, and throws if
 * getInstance returns null.
 */
package com.zoho.desk.conversation.chat.database

import android.content.Context

class NewChatDataStoreFactory {
    companion object {

        fun create(context: Context): NewChatDataStoreInterface {
            val db =  ZDChatDb.getInstance(context)
            return NewChatDataStore(dao = db!!.newChatDao())
        }
    }
}
