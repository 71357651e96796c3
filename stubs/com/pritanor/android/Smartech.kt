package com.pritanor.android

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pritanor.android.model2.EventRecord
import com.pritanor.android.preference.SMTGUIDPreferenceHelper
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.testdevice.TestDeviceHandler
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Stand-in for the push/marketing SDK's facade (its class is absent from the tree; the rest of
 * the SDK under com/pritanor needs it). The user identity goes to the SDK's own preference store
 * (key "smt_user_identity", which the SDK's files read); each tracked event becomes the SDK's
 * EventRecord and is kept, never sent, as there is no marketing server here. Only the members the
 * app calls.
 */
class Smartech private constructor(private val context: Context) {

    /** The events tracked since the last sign-out that cleared them, oldest first. */
    private val recordedEvents = ArrayList<EventRecord>()

    private val preferences get() = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

    /** The device's id in the SDK's guid store, made on first use. */
    val deviceUniqueId: String
        get() = SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null).run {
            getString("smt_guid").ifEmpty { UUID.randomUUID().toString().also { setString("smt_guid", it) } }
        }

    /** True for a valid test-device link of the SDK, which the SDK's TestDeviceHandler then registers. */
    fun isDeepLinkFromSmartech(intent: Intent?): Boolean = TestDeviceHandler(WeakReference(context)).handleDeeplink(intent)

    fun login(identity: String) = setUserIdentity(identity)

    fun setUserIdentity(identity: String) = preferences.setString("smt_user_identity", identity)

    fun getUserIdentity(): String = preferences.getString("smt_user_identity")

    fun logoutAndClearUserIdentity(clearUserActivityEvents: Boolean) {
        preferences.setString("smt_user_identity", "")
        if (clearUserActivityEvents) recordedEvents.clear()
    }

    fun trackEvent(eventName: String, payload: HashMap<String, Any?>) {
        recordedEvents += EventRecord().apply {
            id = UUID.randomUUID().toString()
            this.eventName = eventName
            eventSource = "app"
            eventPayload = JSONObject(payload as Map<*, *>).toString()
            eventDate = System.currentTimeMillis().toString()
        }
    }

    fun updateUserProfile(profile: HashMap<String, Any?>) {}

    companion object {
        private var instance: Smartech? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: WeakReference<out Context?>): Smartech {
            val app = context.get()!!.applicationContext
            return instance?.takeIf { it.context === app } ?: Smartech(app).also {
                instance = it
                (app as? Application)?.registerActivityLifecycleCallbacks(SMTActivityLifecycleCallback.getInstance())
            }
        }
    }
}
