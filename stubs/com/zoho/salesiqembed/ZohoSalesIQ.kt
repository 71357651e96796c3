package com.zoho.salesiqembed

import android.app.Application
import android.content.Context
import android.content.Intent
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import config.SalesIQConfig
import java.util.UUID

/**
 * Stand-in for the live-chat SDK's public entry (the SDK's core is not in this tree): init keeps
 * the application and the visitor's identity, Chat.show opens the SDK's home (conversations and
 * help articles), Visitor takes the visitor's phone, e-mail and name as the portal's bridge hands them;
 * the app's chat settings (language, theme, launcher, queue time, offline chats) are kept, and
 * clearData drops the visitor's stored conversations, messages and session.
 */
object ZohoSalesIQ {
    /** The application the SDK runs in (the start-up provider's, as the SDK's code reads it), once started. */
    internal val application: Application?
        get() = if (started) com.zoho.livechat.android.provider.MobilistenInitProvider.Companion.getApplication() else null
    private var started = false
    private var trackedApplication: Application? = null
    internal var visitorName: String? = null
    internal var visitorEmail: String? = null
    internal var visitorPhone: String? = null

    /** The visitor id, made once per install and kept in the SDK's preferences. */
    internal val visitorId: String
        get() {
            val prefs = application!!.getSharedPreferences("siq_session", Context.MODE_PRIVATE)
            return prefs.getString("visitor_id", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("visitor_id", it).apply()
            }
        }

    @JvmStatic
    fun init(application: Application, appKey: String?, accessKey: String?, config: SalesIQConfig?, listener: InitListener?) {
        if (appKey.isNullOrEmpty() || accessKey.isNullOrEmpty()) {
            listener?.onInitError(600, "Invalid app key or access key")
            return
        }
        if (trackedApplication !== application) application.registerActivityLifecycleCallbacks(tracking.ActivityTracker)
        tracking.ActivityTracker.context = application
        trackedApplication = application
        this.appKey = appKey
        started = true
        visitorId
        listener?.onInitSuccess()
    }

    /** The app key that the SDK was started with (the name the SDK's server knows the app under). */
    internal var appKey: String? = null

    /** The app's chat theme (a style resource, 0 for the SDK's own), and whether it follows the device's dark mode. */
    internal var themeId: Int = 0
    internal var followSystemTheme: Boolean = false

    @JvmStatic
    fun setTheme(themeId: Int) { this.themeId = themeId }

    @JvmStatic
    fun syncThemeWithOS(follow: Boolean) { followSystemTheme = follow }

    /** Drops the visitor's stored conversations and messages, its session and identity (on the portal's sign-out). */
    @JvmStatic
    fun clearData(context: android.content.Context) {
        val repository = com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository.getInstance(context)
        repository.writableDatabase.delete("conversations", null, null)
        repository.messageDao.database.openHelper.writableDatabase.execSQL("DELETE FROM messages")
        context.getSharedPreferences("siq_session", Context.MODE_PRIVATE).edit().clear().apply()
        visitorName = null
        visitorEmail = null
        visitorPhone = null
    }

    object Chat {
        /** The chat's language (a language tag; no translations are in the tree) and its options as the app sets them. */
        internal var language: String? = null
        internal var queueTimeHidden: Boolean = false
        internal var offlineMessageShown: Boolean = true
        internal var offlineChatAllowed: Boolean = false

        @JvmStatic
        fun setLanguage(language: String?) { this.language = language }

        @JvmStatic
        fun hideQueueTime(hide: Boolean) { queueTimeHidden = hide }

        @JvmStatic
        fun showOfflineMessage(show: Boolean) { offlineMessageShown = show }

        @JvmStatic
        fun allowChatInOfflineMode(allow: Boolean) { offlineChatAllowed = allow }

        /** Whether the feedback is asked after the visitor skipped a chat (the SDK's preference). */
        @JvmStatic
        fun showFeedbackAfterSkip(show: Boolean) =
            app.chat.prefs.putBoolean(com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey.ShowFeedbackAfterSkip, show).fetchPreferences(false)

        /** The chat window's parts that the app has hidden. */
        internal val hiddenComponents = java.util.EnumSet.noneOf(com.zoho.commons.ChatComponent::class.java)

        /** The departments (by name) a new chat may go to; none set: every department. */
        internal var departments: List<String?>? = null

        @JvmStatic
        fun setDepartment(name: String?) {
            departments = listOf(name)
        }

        @JvmStatic
        fun setDepartments(names: List<String?>?) {
            departments = names
        }

        @JvmStatic
        fun getDepts(): List<String?>? = departments

        /** Shows or hides a part of the chat window. */
        @JvmStatic
        fun setVisibility(component: com.zoho.commons.ChatComponent, visible: Boolean) {
            if (visible) hiddenComponents.remove(component) else hiddenComponents.add(component)
        }

        @JvmStatic
        fun show() {
            val app = application ?: return
            app.startActivity(Intent(app, SalesIQActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    object Launcher {
        /** When the SDK's launcher shows: always, never, or while a chat is active. */
        enum class VisibilityMode { ALWAYS, NEVER, WHEN_ACTIVE_CHAT }

        internal var visibilityMode: VisibilityMode = VisibilityMode.ALWAYS

        /** Sets when the launcher shows. */
        @JvmStatic
        fun setVisibilityMode(mode: VisibilityMode) { visibilityMode = mode }
    }

    object Visitor {
        @JvmStatic
        fun setPhone(phone: String?) { visitorPhone = phone }

        @JvmStatic
        fun setEmail(email: String?) { visitorEmail = email }

        @JvmStatic
        fun setName(name: String?) { visitorName = name }
    }
}
