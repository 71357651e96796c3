package com.zoho.livechat.android.utils

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Stand-in for the live-chat SDK's utility class (the SDK's core is not in this tree): opens a
 * link, reads a conversation from the SDK's database, and logs the SDK's messages and errors.
 */
object LiveChatUtil {
    @JvmStatic
    fun log(message: String?) {
        Log.d("SalesIQ", message ?: "null")
    }

    @JvmStatic
    fun log(throwable: Throwable?) {
        Log.e("SalesIQ", throwable?.message, throwable)
    }

    /** Opens a web link in the device's browser. */
    @JvmStatic
    fun openUrl(url: String?) {
        val app = ZohoSalesIQ.application ?: return
        if (url.isNullOrEmpty()) return
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens a link (a web page, a phone number, a mail address) with the app that handles it. */
    @JvmStatic
    fun handleUri(context: android.content.Context, uri: String?) {
        if (uri.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The conversation that the SDK's database keeps under this chat id. */
    @JvmStatic
    fun getChat(chatId: String?): SalesIQChat? {
        val app = ZohoSalesIQ.application ?: return null
        return MessagesRepository.getInstance(app).getConversations().firstOrNull { it.chid == chatId }
    }

    /** The chat ids of the stored conversations still open (neither status 3 nor 4, as the tree's screens tell a closed chat). */
    @JvmStatic
    fun getAllOpenChatIds(): List<String> {
        val app = ZohoSalesIQ.application ?: return emptyList()
        return MessagesRepository.getInstance(app).getConversations().filter { it.status != 3 && it.status != 4 }.map { it.chid }
    }

    /** The conversation that the SDK's database keeps under this conversation id. */
    @JvmStatic
    fun getChatFromConvID(convId: String?): SalesIQChat? {
        val app = ZohoSalesIQ.application ?: return null
        return MessagesRepository.getInstance(app).getConversations().firstOrNull { it.convID == convId }
    }

    /** The conversation kept under this id, whether it is its chat id or its conversation id. */
    @JvmStatic
    fun getChatWithAnyId(id: String?): SalesIQChat? = getChat(id) ?: getChatFromConvID(id)

    /** The conversation as the SDK hands it to the app. */
    @JvmStatic
    fun getVisitorChatObject(chat: SalesIQChat): VisitorChat =
        VisitorChat(chat.chid, chat.departmentName, chat.attenderName, chat.question)

    /** Whether the visitor may share files: unless the app has hidden the chat's file sharing. */
    @JvmStatic
    fun isFileSharingEnabled(): Boolean = com.zoho.commons.ChatComponent.fileShare !in ZohoSalesIQ.Chat.hiddenComponents

    /** Whether the chat asks the visitor for feedback (the feedback part of the chat window is not hidden). */
    @JvmStatic
    fun canShowFeedback(): Boolean = com.zoho.commons.ChatComponent.feedback !in ZohoSalesIQ.Chat.hiddenComponents

    /** Whether the chat asks the visitor for a rating (the rating part of the chat window is not hidden). */
    @JvmStatic
    fun canShowRating(): Boolean = com.zoho.commons.ChatComponent.rating !in ZohoSalesIQ.Chat.hiddenComponents

    /** The visitor's id, made once per install. */
    @JvmStatic
    fun getAnnonID(): String = ZohoSalesIQ.visitorId

    @JvmStatic
    fun getVisitorName(): String? = ZohoSalesIQ.visitorName

    /** Whether a message's sender is a bot (the server stand-in names a bot's messages' sender `bot`). */
    @JvmStatic
    fun isBotSender(sender: String?): Boolean = sender == "bot"

    /** Asks the visitor to rate the chat; the chosen rating is sent as the chat's feedback. */
    @JvmStatic
    fun showFeedbackDialog(context: android.content.Context?, chat: SalesIQChat?) {
        if (context == null || chat == null) return
        val ratings = context.resources.getStringArray(com.zoho.livechat.android.R.array.siq_ratings)
        android.app.AlertDialog.Builder(context).setTitle(com.zoho.livechat.android.R.string.siq_rate_chat)
            .setItems(ratings) { _, which -> app.chat.actions.MessageUtils.sendFeedbackRequest(ratings[which], null, chat.chid, null, false) }
            .show()
    }
}
