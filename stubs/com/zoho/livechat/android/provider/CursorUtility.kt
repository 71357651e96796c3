package com.zoho.livechat.android.provider

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

/**
 * Stand-in for the live-chat SDK's conversation store helper (the SDK's core is not in this tree):
 * writes a conversation, and a push notification that the app received, into the SDK's database,
 * and deletes rows of its content contract's tables (`ZohoLDContract`).
 */
object CursorUtility {
    /** Stores the conversation, replacing the row kept under its chat id (none: nothing to store). */
    @JvmStatic
    fun syncConversation(chat: SalesIQChat?) {
        if (chat != null) MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()).syncConversation(chat)
    }

    /** Deletes the rows of the contract's table at [uri] (its last path segment) that [where] selects; the count deleted. */
    @JvmStatic
    fun delete(resolver: android.content.ContentResolver?, uri: android.net.Uri, where: String?, args: Array<out String?>?): Int =
        MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()).writableDatabase.delete(uri.lastPathSegment!!, where, args)

    /**
     * Keeps a received push notification (`push_notifications` in the SDK's database): its chat,
     * sender, kind, group, id, text, link, picture and time, and whether it tells of a forwarded or
     * deleted message.
     */
    @JvmStatic
    fun insertPushNotification(resolver: android.content.ContentResolver?, chatId: String?, sender: String?, senderName: String?,
        type: ZohoLDContract.NOTTYPE, groupId: String?, timeUuid: String?, message: String?, targetLink: String?, imagePath: String?,
        time: Long, isForwarded: Boolean = false, isDeleted: Boolean = false) {
        MessagesRepository.getInstance(MobilistenInitProvider.Companion.getApplication()).writableDatabase.insert("push_notifications", null, android.content.ContentValues().apply {
            put("chat_id", chatId); put("sender", sender); put("sender_name", senderName); put("type", type.name)
            put("group_id", groupId); put("time_uuid", timeUuid); put("message", message); put("target_link", targetLink)
            put("image_path", imagePath); put("time", time); put("is_forwarded", isForwarded); put("is_deleted", isDeleted)
        })
    }
}
