package us.zoom.proguard

import android.content.Context
import android.net.ConnectivityManager

/** The SDK's network helper (in no file; written from its callers): whether the device has a connected network. */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
