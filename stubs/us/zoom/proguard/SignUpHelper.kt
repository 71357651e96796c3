package us.zoom.proguard

import android.content.Context
import android.widget.EditText
import us.zoom.videomeetings.R

/**
 * Stand-in for the sign-up page's helper (not in this tree). The sign-in service is not rebuilt, so
 * the home screen after a sign-up is not opened (logged) and no sign-in type is a real-name one.
 */
object SignUpHelper {
    private const val TAG = "SignUpHelper"

    /** What a sign-in after the sign-up is made of. */
    class LoginParams(val email: String?, val password: ByteArray, val rememberMe: Boolean, val autoLogin: Boolean?)

    /** The password field's text as UTF-8 bytes. */
    @JvmStatic
    fun getPasswordBytes(field: EditText?): ByteArray = field?.text?.toString().orEmpty().toByteArray(Charsets.UTF_8)

    /** The message for a sign-up error code: every code reads as a failed sign-in here. */
    @JvmStatic
    fun getErrorMessageRes(errorCode: Int): Int = R.string.zm_alert_login_failed

    /** The message for a failed sign-in after the sign-up. */
    @JvmStatic
    fun getLoginErrorMessage(context: Context?, result: Long, loginType: Int): String? =
        context?.getString(R.string.zm_alert_login_failed)

    @JvmStatic
    fun isRealNameLoginType(loginType: Int): Boolean = false

    @JvmStatic
    fun launchHome(context: Context?, fromSignUp: Boolean) {
        Logger4.info(TAG, "launchHome: no sign-in service in this build")
    }

    @JvmStatic
    fun launchHomeWithName(context: Context?, firstName: String?, lastName: String?, source: String?) {
        Logger4.info(TAG, "launchHomeWithName ($source): no sign-in service in this build")
    }

    @JvmStatic
    fun buildLoginParams(email: String?, password: ByteArray, rememberMe: Boolean, autoLogin: Boolean?): LoginParams =
        LoginParams(email, password, rememberMe, autoLogin)
}
