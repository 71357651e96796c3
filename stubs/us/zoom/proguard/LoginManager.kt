package us.zoom.proguard

import android.content.Intent
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the third-party sign-in manager (not in this tree): holds the page's activity and its
 * registered sign-in with the page's callbacks; no sign-in service answers, so no result is taken.
 */
class LoginManager private constructor() {
    var activity: ZMActivity? = null
        private set
    private var login: InternationalMultiLogin? = null
    private var callback: LoginUiCallback? = null

    fun setActivity(activity: ZMActivity?) {
        this.activity = activity
    }

    fun register(login: InternationalMultiLogin, callback: LoginUiCallback) {
        this.login = login
        this.callback = callback
    }

    fun release() {
        login = null
        callback = null
    }

    fun onResume() {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    fun onAuthResult(result: AuthResult): Boolean = false

    /** Whether a held sign-in takes this web sign-in's result; none is held here. */
    fun onWebLogin(result: Long): Boolean = false

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
