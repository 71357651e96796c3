/*
 * Clears locally cached data, with the disk-cache clear running on an IO coroutine. clearData
 * starts that clear and the memory clear, then calls onSuccess on the main dispatcher once the
 * disk work has finished. autoDownload is a public flag exposed to Java as a static field.
 */
package com.zoho.desk.conversation

import android.content.Context
import com.bumptech.glide.Glide
import com.zoho.gc.gc_base.ZDChatCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object ZDChatSDK {

    @JvmField
    var autoDownload = true

    private var diskCacheJob: Job? = null

    @JvmStatic
    fun clearData(botId:String, context: Context, clearDataInterface: ZDChatCallback.ZDClearDataCallback) {
        // The disk-cache clear runs on an IO coroutine, so onSuccess waits for it to finish
        // before firing.
        clearLocalData(context)
        CoroutineScope(Dispatchers.Main).launch {
            // clearLocalData has just assigned this job, so join suspends until the disk cache is
            // empty.
            diskCacheJob?.join()
            clearDataInterface.onSuccess()
        }
    }

    private fun clearLocalData(context: Context) {
        // Each call replaces diskCacheJob, so clearData waits only for the most recent clear.
        diskCacheJob = CoroutineScope(Dispatchers.IO).launch {
            Glide.get(context).clearDiskCache()
        }
        // Any exception from clearing the memory cache is swallowed, so clearData still reports
        // success.
        try {
            Glide.get(context).clearMemory()
        } catch (e : java.lang.Exception) {

        }
    }
}
