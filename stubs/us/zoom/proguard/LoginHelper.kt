package us.zoom.proguard

import android.content.Context

/** Stand-in for the sign-in helper (not in this tree): no fingerprint sign-in without the engine's store; an error is logged. */
object LoginHelper {
    @JvmStatic
    fun isFingerprintAvailable(): Boolean = false

    @JvmStatic
    fun hasFingerprintCredentials(context: Context): Boolean = FingerprintCredentialStore.getInstance()?.hasSavedCredentials() == true

    @JvmStatic
    fun handleLoginError(errorCode: Int, showDialog: Boolean) {
        Logger4.info("LoginHelper", "handleLoginError: $errorCode")
    }
}
