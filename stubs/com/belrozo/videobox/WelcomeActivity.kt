package com.belrozo.videobox

import android.content.Context
import android.content.Intent

/**
 * Stand-in for the meeting client's welcome screen (not in this tree): the client runs here as an
 * SDK inside this app ([AppModeUtil]), so its welcome screen is the app's own start, opened from
 * any context. The two flags belong to the client's screen and are not read here.
 */
object WelcomeActivity {
    @JvmStatic
    fun show(context: Context, flag1: Boolean, flag2: Boolean) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
