package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Stand-in for the SDK's context helper (not in this tree): the activity a context is or wraps, or null. */
object ZmContextUtils {
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
