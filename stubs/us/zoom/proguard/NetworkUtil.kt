package us.zoom.proguard

import android.content.Context
import android.net.ConnectivityManager

/** The SDK's network helper (in no file; written from its callers): whether the device has a connected network, and its type. */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The connected network's `ConnectivityManager` type (`TYPE_WIFI` is 1, `TYPE_MOBILE` 0), or -1 with none. */
    @JvmStatic
    fun getNetworkType(context: Context?): Int {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val info = manager?.activeNetworkInfo
        @Suppress("DEPRECATION")
        return if (info?.isConnected == true) info.type else -1
    }
}
