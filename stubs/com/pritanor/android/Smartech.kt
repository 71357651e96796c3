package com.pritanor.android

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Stand-in for the push/marketing SDK's facade (its class is absent from the tree; the rest of
 * the SDK under com/pritanor needs it). It keeps the user identity the app sets; events and
 * profile updates go nowhere, as there is no marketing server here. Only the members the app
 * calls.
 */
class Smartech private constructor() {

    private var userIdentity: String = ""

    /** True for the SDK's own test-device links (host "smartech_sdk_td", as TestDeviceHandler reads them). */
    fun isDeepLinkFromSmartech(intent: Intent?): Boolean = intent?.data?.host == "smartech_sdk_td"

    fun login(identity: String) {
        userIdentity = identity
    }

    fun setUserIdentity(identity: String) {
        userIdentity = identity
    }

    fun getUserIdentity(): String = userIdentity

    fun logoutAndClearUserIdentity(clearUserActivityEvents: Boolean) {
        userIdentity = ""
    }

    fun trackEvent(eventName: String, payload: HashMap<String, Any?>) {}

    fun updateUserProfile(profile: HashMap<String, Any?>) {}

    companion object {
        private val instance = Smartech()

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): Smartech = instance
    }
}
