package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for my notes' packaged offline pages (not in this tree): no offline my-notes package
 * ships in this build, so there is no offline mini page address.
 */
object OfflineUrlProvider {
    @JvmStatic
    fun getOfflineMiniUrl(context: Context): String? = null
}
