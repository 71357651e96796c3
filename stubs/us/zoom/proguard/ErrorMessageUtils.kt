package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's sign-in error texts (not in this tree), which come with the
 * sign-in service's answer. No sign-in service is here: there is no locked-account text and no
 * text for a code, so the callers show their own generic texts.
 */
object ErrorMessageUtils {
    @JvmStatic
    fun getLockedAccountMessage(context: Context): String? = null

    @JvmStatic
    fun getErrorMessage(context: Context, errorCode: Long, loginType: Int): String? = ""
}
