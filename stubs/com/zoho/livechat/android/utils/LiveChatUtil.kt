package com.zoho.livechat.android.utils

import chat.feedback.ChatPresenter
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * Stand-in for the live-chat SDK's utility class (the SDK's core is not in this tree): opens a
 * link, reads a conversation from the SDK's database, logs the SDK's messages and errors, reads a
 * loosely typed value as text or a number, hides and shows the keyboard, runs background tasks.
 */
object LiveChatUtil {
    private val executor by lazy { java.util.concurrent.Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun log(message: String?) {
        Log.d("SalesIQ", message ?: "null")
    }

    @JvmStatic
    fun log(throwable: Throwable?) {
        Log.e("SalesIQ", throwable?.message, throwable)
    }

    /**
     * The SDK's start-up outcome handed to [listener] (the tree posts it through `DeferredCallback`):
     * success, or the failure with [message] under the SDK's general error code (`ApiError.GENERIC`).
     */
    @JvmStatic
    fun notifyInitResult(success: Boolean, listener: com.zoho.livechat.android.listeners.InitListener?, message: String?) {
        if (success) listener?.onInitSuccess() else listener?.onInitError(result.ApiError.GENERIC.code, message)
    }

    /** A value as text; empty for none (its callers read the text without a null check). */
    @JvmStatic
    fun getString(value: Any?): String = value?.toString() ?: ""

    /** A number or numeric text as a long; 0 when it is neither. */
    @JvmStatic
    fun getLong(value: Any?): Long = (value as? Number)?.toLong() ?: value?.toString()?.trim()?.toLongOrNull() ?: 0L

    /** A number or numeric text as an int; 0 when it is neither. */
    @JvmStatic
    fun getInteger(value: Any?): Int = (value as? Number)?.toInt() ?: value?.toString()?.trim()?.toIntOrNull() ?: 0

    /** Text with its HTML entities decoded (null stays null). */
    @JvmStatic
    fun unescapeHtml(text: String?): String? = text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString() }

    /** Puts [text] on the clipboard (the SDK's application's). */
    @JvmStatic
    fun copyText(text: String) {
        val application = ZohoSalesIQ.application ?: return
        (application.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
            .setPrimaryClip(android.content.ClipData.newPlainText("message", text))
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Runs a task on the SDK's background thread; a task that fails is logged. */
    @JvmStatic
    fun submitTaskToExecutorServiceSafely(task: Runnable) {
        executor.execute { try { task.run() } catch (e: Exception) { log(e) } }
    }

    /** Opens a web link in the device's browser. */
    @JvmStatic
    fun openUrl(url: String?) {
        val app = ZohoSalesIQ.application ?: return
        if (url.isNullOrEmpty()) return
        app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The drawable [resId] tinted in [color]. */
    @JvmStatic
    fun changeDrawableColor(context: android.content.Context, resId: Int, color: Int): android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(context, resId)?.mutate()?.apply { setTint(color) }

    /** How long a chat waits for an operator, in seconds (the SDK's setting; 0, none, unless the server sets it). */
    @JvmStatic
    fun getChatWaitingTime(): Long = session.ChatSessionState.getPreferences().getLong("chat_waiting_time", 0L)

    /** The seconds left of [seconds] counted from [startTime]. */
    @JvmStatic
    fun getTimeRemaining(startTime: Long, seconds: Int): Long = seconds - (clock.TimeProvider.currentTimeMillis() - startTime) / 1000

    /** A past time from a week back as the date it was. */
    @JvmStatic
    fun getDateDifference(context: android.content.Context?, time: Long): String =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(time))

    /** Whether a chat row may show its operator's image (the channel's setting is read beside it; the SDK has no other). */
    @JvmStatic
    fun canShowOperatorImageInChat(): Boolean = true

    /** The address of the operators' chat consent policy, as the SDK keeps it ("chat_consent_policy_url"); none unless it was given (the server stand-in gives none). */
    @JvmStatic
    fun getChatConsentPolicyUrl(): String? = session.ChatSessionState.getPreferences().getString("chat_consent_policy_url", null)

    /** The name the SDK's server knows the app under: the app key the SDK was started with. */
    @JvmStatic
    fun getScreenName(): String? = ZohoSalesIQ.appKey

    /** Shows [toolbar]'s title in the SDK's medium font. */
    @JvmStatic
    fun applyFontForToolbarTitle(toolbar: androidx.appcompat.widget.Toolbar) {
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is android.widget.TextView && child.text == toolbar.title) child.typeface = session.ChatSessionState.getFonts().mediumTypeface
        }
    }

    /** Gives [view] the theme's pressed-state background for a tappable item. */
    @JvmStatic
    fun applySelectableItemBackground(view: android.view.View) {
        val value = android.util.TypedValue()
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) view.setBackgroundResource(value.resourceId)
    }

    /** Whether [activity] is still on screen (neither finishing nor destroyed). */
    @JvmStatic
    fun isActivityLive(activity: android.app.Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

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

    /** The visitor's stored conversations: the SDK's database keeps this install's visitor's only, so another visitor has none. */
    @JvmStatic
    fun getConversations(visitorId: String?): List<SalesIQChat>? {
        val app = ZohoSalesIQ.application ?: return null
        return if (visitorId == ZohoSalesIQ.visitorId) MessagesRepository.getInstance(app).getConversations() else emptyList()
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

    /** The chat id of the stored conversation kept under this id (a push's chat or conversation id); else the id itself. */
    @JvmStatic
    fun getChatid(id: String?): String = getChatWithAnyId(id)?.chid ?: id.orEmpty()

    /** The chat on screen is no longer the current one (it ended). */
    @JvmStatic
    fun removeCurrentChatPKID() {
        session.ChatSessionState.getInstance().currentChatId = null
    }

    /** The visitor's unread count, for the app's launcher badge. */
    @JvmStatic
    @JvmOverloads
    fun updateBadgeListener(count: Int, notify: Boolean = true) = MobilistenUtil.updateUnreadCount(unread.UnreadCount(count), 0)

    /** Whether a screen of the app is in the foreground, where a notification can show. */
    @JvmStatic
    fun canShowInAppNotification(): Boolean = tracking.ActivityTracker.currentActivity != null

    /** The device's push token that the SDK keeps. */
    @JvmStatic
    fun getFCMId(): String? = app.chat.prefs.getString(com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey.FcmToken)

    /** The device no longer takes chat pushes: its registration ("pushstatus") is dropped. */
    @JvmStatic
    fun unRegisterDevice() = session.ChatSessionState.getPreferences().edit().remove("pushstatus").apply()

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

    /**
     * Asks the visitor to rate the chat in the SDK's feedback dialog (`chat.feedback.ChatPresenter`); the
     * chosen rating is sent as the chat's feedback. A [rating] already given (1 sad, 2 neutral, 3 happy)
     * is the one picked at first.
     */
    @JvmStatic
    @JvmOverloads
    fun showFeedbackDialog(context: android.content.Context?, chat: SalesIQChat?, rating: Int? = null) {
        if (context == null || chat == null) return
        ChatPresenter(context, chat, rating).show()
    }

    /** A feedback card's text for the visitor's [rating] (1 sad, 2 neutral, 3 happy; the ratings are listed happy first). */
    @JvmStatic
    fun getRatingResponse(context: android.content.Context, rating: Int): String {
        val ratings = context.resources.getStringArray(com.zoho.livechat.android.R.array.siq_ratings)
        return context.getString(com.zoho.livechat.android.R.string.livechat_feedback_rating_response, ratings.getOrElse(3 - rating) { rating.toString() })
    }

    /** A feedback card's text while [chat] is not rated: thanks, and the card asks for a rating. */
    @JvmStatic
    fun getThankingResponse(chat: SalesIQChat?, context: android.content.Context): String =
        context.getString(com.zoho.livechat.android.R.string.livechat_feedback_thanking)

    /** A feedback card's text once the visitor has commented on [chat]. */
    @JvmStatic
    fun getFeedbackResponse(chat: SalesIQChat?, context: android.content.Context): String =
        context.getString(com.zoho.livechat.android.R.string.livechat_feedback_response)

    /** The app's chat listener events, as the SDK reports them (to its log; no listener is registered in the tree). */
    @JvmStatic
    fun triggerChatListener(event: String, chat: SalesIQChat?, error: Any? = null) {
        log("chat listener: " + event + " " + chat?.chid + (error?.let { " " + it } ?: ""))
    }

    /** The pre-chat form's context in the conversation: started, then completed. */
    @Volatile
    var isFormContextStarted: Boolean = false
        private set

    @JvmStatic
    fun setFormContextStarted() { isFormContextStarted = true }

    @JvmStatic
    fun setFormContextCompleted() { isFormContextStarted = false }

    /** Whether the name is no name, or the anonymous one (the visitor id) that the SDK gives a visitor who gave none. */
    @JvmStatic
    fun isAnnonVisitorbyName(name: String?): Boolean = name.isNullOrBlank() || name == getAnnonID()

    /** The SDK's channel as a table: its departments, each an id and a name. */
    @JvmStatic
    fun getAndroidChannel(): java.util.Hashtable<String, Any>? {
        val departments = com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository.instance?.departments ?: return null
        return java.util.Hashtable<String, Any>().apply {
            put("departments", ArrayList(departments.map { java.util.Hashtable<String, Any>().apply { put("id", it.id); put("name", it.name) } }))
        }
    }

    /** Whether the visitor may not open another chat now (the server stand-in sets no limit on open chats). */
    @JvmStatic
    fun checkMultipleChatRestriction(): Boolean = false
}
