package com.belrozo.videobox.ptapp

import android.app.Activity
import android.util.Log

/**
 * Stand-in for the meeting client's sign-out (not in this tree; the sign-in service is not here and
 * nobody is signed in to it): a sign-out has nothing to end, so it is done at once; its listener
 * hears so, and the app-event hub posts the sign-out event (1) that the screens wait for.
 */
class LogoutHandler private constructor() {
    fun interface IListener {
        fun afterLogout()
    }

    fun startLogout(activity: Activity?, listener: IListener?, reason: Int) {
        Log.i(TAG, "startLogout: reason $reason, nobody signed in")
        listener?.afterLogout()
        PTUI.getInstance().dispatchOnPTAppEvent(PT_EVENT_LOGOUT, 0)
    }

    /** A sign-out with no screen to tell. */
    fun startLogout() = startLogout(null, null, 0)

    /** Signs out at once; true when a user was signed in. Nobody is, so it is logged and false. */
    fun doLogout(reason: Int): Boolean {
        Log.i(TAG, "doLogout: reason $reason, nobody signed in")
        return false
    }

    companion object {
        private const val TAG = "LogoutHandler"
        private const val PT_EVENT_LOGOUT = 1
        private val instance = LogoutHandler()

        @JvmStatic
        fun getInstance(): LogoutHandler = instance
    }
}
