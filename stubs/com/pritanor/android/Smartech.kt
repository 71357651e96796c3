package com.pritanor.android

import android.app.Application
import android.content.Context
import android.content.Intent
import com.pritanor.android.actions.UserAttributeManager
import com.pritanor.android.appinfo.PartnerIdentityHelper
import com.pritanor.android.logger.SMTLogger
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
 * EventRecord and is kept, never sent, as there is no marketing server here. Test-device links,
 * profile updates and sign-out go through the SDK's own TestDeviceHandler, UserAttributeManager and
 * PartnerIdentityHelper. Only the members that the app and the SDK's files call.
 */
class Smartech private constructor(private val context: Context) {

    /** The events tracked since the last sign-out that cleared them, oldest first. */
    private val recordedEvents = ArrayList<EventRecord>()

    private val preferences get() = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

    /** The device's id in the SDK's guid store, made on first use (callers read it in both forms). */
    val deviceUniqueId: String
        @JvmName("deviceUniqueId") get() = getDeviceUniqueId()

    fun getDeviceUniqueId(): String = SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null).run {
        getString("smt_guid").ifEmpty { UUID.randomUUID().toString().also { setString("smt_guid", it) } }
    }

    /** True for a valid test-device link of the SDK, which the SDK's TestDeviceHandler then registers. */
    fun isDeepLinkFromSmartech(intent: Intent?): Boolean = TestDeviceHandler(WeakReference(context)).handleDeeplink(intent)

    fun login(identity: String) = setUserIdentity(identity)

    fun setUserIdentity(identity: String) = preferences.setString("smt_user_identity", identity)

    fun getUserIdentity(): String = preferences.getString("smt_user_identity")

    /** The SDK's app id in its store; null while none is set. */
    fun getAppID(): String? = preferences.getString("app_id").ifEmpty { null }

    /** Clears the identity, the SDK's cached encrypted identity and the user's stored attributes. */
    fun logoutAndClearUserIdentity(clearUserActivityEvents: Boolean) {
        preferences.setString("smt_user_identity", "")
        PartnerIdentityHelper.clearStoredIdentity(WeakReference(context))
        UserAttributeManager.getInstance(WeakReference(context)).clearUserAttributes()
        if (clearUserActivityEvents) recordedEvents.clear()
    }

    /** The SDK would send the kept events now; with no server they stay kept. */
    fun processPendingEvents() = SMTLogger.d("Smartech", "${recordedEvents.size} events kept, no server to send them to")

    fun trackEvent(eventName: String, payload: HashMap<String, Any?>) {
        recordedEvents += EventRecord().apply {
            id = UUID.randomUUID().toString()
            this.eventName = eventName
            eventSource = "app"
            eventPayload = JSONObject(payload as Map<*, *>).toString()
            eventDate = System.currentTimeMillis().toString()
        }
    }

    /** The profile goes to the SDK's user attributes (UserAttributeManager). */
    fun updateUserProfile(profile: HashMap<String, Any?>) = UserAttributeManager.getInstance(WeakReference(context)).saveAttributes(profile)

    companion object {
        private var instance: Smartech? = null

        /** The state of the SDK's server calls, which the SDK's files set and read. */
        @JvmStatic var isUserAttributesApiFinished = false
        @JvmStatic var isUserAttributesAPISuccess = false
        @JvmStatic var isUserAttributesApiInProgress = false
        @JvmStatic var isFirstForegroundFinished = false
        @JvmStatic var isListAndSegmentApiFinished = false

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
