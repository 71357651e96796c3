/*
 * Receives download progress and completion callbacks from native code and forwards them to each
 * registered DownloadListener. There is no singleton here: each IMitelVMDownloadController creates
 * its own instance. Both public entry points wrap the dispatch so that throwables go to the
 * default uncaught-exception handler instead of back to the native caller.
 */
package us.zoom.zphone.zpsi.server.mitel

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IMitelVMDownloadControllerListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IMitelVMDownloadControllerListenerUI"
    }

    interface DownloadListener : IListener2 {
        /**
         * Values are forwarded unchanged and no ratio is computed here. A listener that wants a
         * fraction divides complete by total and must handle a total of 0.0.
         */
        fun onDownloadProgress(total: Double, complete: Double) {}
        /**
         * local_path receives the value that the dispatcher gets as local_path_with_ext.
         */
        fun onDownloadFinished(retCode: Int, reqId: String, local_path: String) {}
    }

    fun OnDownloadProgress(total: Double, complete: Double) {
        try {
            OnDownloadProgressImpl(total, complete)
        } catch (t: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), t)
        }
    }

    /**
     * Follows the same throwable handling as OnDownloadProgress; if no default handler is set, the
     * throwable is dropped.
     */
    fun OnDownloadFinished(retCode: Int, reqId: String, local_path_with_ext: String) {
        try {
            OnDownloadFinishedImpl(retCode, reqId, local_path_with_ext)
        } catch (t: Throwable) {
            val ueh = Thread.getDefaultUncaughtExceptionHandler()
            ueh?.uncaughtException(Thread.currentThread(), t)
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * The handle is zeroed after release so that later code does not pass a released handle to
     * native calls.
     */
    override fun nativeUninit() {
        if (this.initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private fun OnDownloadProgressImpl(total: Double, complete: Double) {
        // %.2f logs the values with two decimals, for example 1234.5 as 1234.50.
        Logger4.e(TAG, "OnDownloadProgressImpl begin %.2f %.2f", total, complete)
        val list = mListenerList.getAll()
        for (o in list) {
            // Entries in the shared listener list that are not DownloadListener are skipped.
            if (o is DownloadListener) {
                o.onDownloadProgress(total, complete)
            }
        }
        Logger4.e(TAG, "OnDownloadProgressImpl end")
    }

    private fun OnDownloadFinishedImpl(retCode: Int, reqId: String, local_path_with_ext: String) {
        // Only retCode and the path are logged; reqId is forwarded but not logged.
        Logger4.e(TAG, "OnDownloadFinishedImpl begin %d %s", retCode, local_path_with_ext)
        val list = mListenerList.getAll()
        for (o in list) {
            if (o is DownloadListener) {
                o.onDownloadFinished(retCode, reqId, local_path_with_ext)
            }
        }
        Logger4.e(TAG, "OnDownloadFinishedImpl end")
    }
}
