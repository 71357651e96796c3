package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window

/** Stand-in for the meeting SDK's context-window helper (not in this tree): the window, and its decor view, of the activity a context wraps. */
object ContextWindowHelper {
    @JvmStatic
    fun getWindow(context: Context): Window? = activityOf(context)?.window

    @JvmStatic
    fun getDecorView(context: Context): View? = getWindow(context)?.decorView

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
