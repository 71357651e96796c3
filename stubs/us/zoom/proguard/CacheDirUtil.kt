package us.zoom.proguard

import android.content.Context

/** Stand-in for the meeting SDK's cache folder helper (not in this tree): the app's disk cache folder, the external one when there is one. */
object CacheDirUtil {
    @JvmStatic
    fun getDiskCacheDir(context: Context): String = (context.externalCacheDir ?: context.cacheDir).path
}
