package us.zoom.proguard

import android.content.Context
import android.os.Looper
import android.util.Log

/** Stand-in for the meeting SDK's app helpers (not in this tree): a main-thread check that logs its caller, and the app's package name. */
object AppUtils {
    private const val TAG = "AppUtils"

    @JvmStatic
    fun assertMainThread(caller: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) Log.e(TAG, "$caller called off the main thread")
    }

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName
}
