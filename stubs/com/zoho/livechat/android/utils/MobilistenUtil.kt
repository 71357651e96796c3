package com.zoho.livechat.android.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.zoho.livechat.android.provider.MobilistenInitProvider

/**
 * Stand-in for the live-chat SDK's app helpers (the SDK's core is not in this tree): the app's
 * package name and layout direction, and short messages shown as toasts on the main thread.
 */
object MobilistenUtil {
    /** True when the app lays out right to left, so the chat's left and right sides swap. */
    @JvmStatic
    fun isRtl(): Boolean = MobilistenInitProvider.Companion.getApplication()?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The app's package name. */
    @JvmStatic
    fun getPackageName(): String? = MobilistenInitProvider.Companion.getApplication()?.packageName

    @JvmStatic
    fun showToast(resId: Int) {
        val application = MobilistenInitProvider.Companion.getApplication() ?: return
        showToast(application.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(text: CharSequence?, duration: Int) {
        val application = MobilistenInitProvider.Companion.getApplication() ?: return
        if (text.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post { Toast.makeText(application, text, duration).show() }
    }

    @JvmStatic
    fun showMessage(text: String?) = showToast(text, Toast.LENGTH_SHORT)

    /** A short message over a screen ([view] is where the SDK shows it; here it is a toast). */
    @JvmStatic
    fun showMessage(context: android.content.Context?, view: View?, text: String?) = showToast(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showMessage(context: android.content.Context?, view: View?, resId: Int) = showToast(resId)

    /** The visitor's unread count, for the app's launcher badge; [delta] is added to it. */
    @Volatile
    var unreadCount: Int = 0
        private set

    /**
     * Registers the device's push token for chat pushes; the server stand-in keeps no push
     * registrations, so the registration ("pushstatus") is kept on the device.
     */
    @JvmStatic
    fun registerPushToken() = session.ChatSessionState.getPreferences().edit().putBoolean("pushstatus", true).apply()

    @JvmStatic
    fun updateUnreadCount(count: unread.UnreadCount, delta: Int) {
        unreadCount = count.value + delta
    }
}
