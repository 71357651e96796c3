package com.zoho.salesiqembed

import android.app.Application
import android.content.Intent
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import config.SalesIQConfig
import java.util.UUID

/**
 * Stand-in for the live-chat SDK's public entry (the SDK's core is not in this tree): init keeps
 * the application and the visitor's identity, Chat.show opens the SDK's home (conversations and
 * help articles), e_2 takes the visitor's phone, e-mail and name as the portal's bridge hands them.
 */
object ZohoSalesIQ {
    internal var application: Application? = null
    internal var visitorName: String? = null
    internal var visitorEmail: String? = null
    internal var visitorPhone: String? = null

    /** The visitor id, made once per install and kept in the SDK's preferences. */
    internal val visitorId: String
        get() {
            val prefs = application!!.getSharedPreferences("siq_session", 0)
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
        if (this.application == null) application.registerActivityLifecycleCallbacks(tracking.ActivityTracker)
        this.application = application
        visitorId
        listener?.onInitSuccess()
    }

    object Chat {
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
    }

    object e_2 {
        @JvmStatic
        fun a(phone: String?) { visitorPhone = phone }

        @JvmStatic
        fun b(email: String?) { visitorEmail = email }

        @JvmStatic
        fun c(name: String?) { visitorName = name }
    }
}
