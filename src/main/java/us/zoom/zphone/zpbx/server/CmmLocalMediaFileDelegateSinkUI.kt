/*
 * Receives upload progress and completion events for local media files and passes each one to
 * every registered listener that implements UploadEventListener. getInstance lazily creates a
 * single process-wide instance. Its native handle is created through nativeInit and released by
 * nativeUninit, which also clears the stored handle. Each public On... method wraps a private Impl
 * method that logs the event, notifies listeners and then logs again; any throwable is caught so
 * it never propagates to the caller.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class CmmLocalMediaFileDelegateSinkUI private constructor() : ISIPBaseListenerUI() {
    companion object {
        private const val TAG = "CmmLocalMediaFileDelegateSinkUI"

        @Volatile
        private var instance: CmmLocalMediaFileDelegateSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmLocalMediaFileDelegateSinkUI {
            // Double-checked locking: the volatile field makes a published instance visible to
            // every thread, and the second null check means that when two threads both see null,
            // only the first to take the lock constructs one and the other returns it.
            return instance ?: synchronized(this) {
                instance ?: CmmLocalMediaFileDelegateSinkUI().also {
                    instance = it
                }
            }
        }
    }

    interface UploadEventListener : IListener2 {
        fun onUploadProgress(fileHandle: Long, progress: Int)
        fun onUploadFinished(fileHandle: Long, success: Boolean)
    }

    /**
     * Empty bodies let a subclass override only the callback it needs.
     */
    open class UploadEventListenerAdapter : UploadEventListener {
        override fun onUploadProgress(fileHandle: Long, progress: Int) {
        }

        override fun onUploadFinished(fileHandle: Long, success: Boolean) {
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            Logger4.e(TAG, "Uninitializing CmmLocalMediaFileDelegateSinkUI")
            nativeUninitImpl(mNativeHandler)
            // Zeroing the handle after release means any later use passes 0 instead of the freed
            // value.
            mNativeHandler = 0L
        }
    }

    fun OnUploadProgress(fileHandle: Long, progress: Int) {
        try {
            onUploadProgressImpl(fileHandle, progress)
        } catch (e: Throwable) {
            Logger4.b(TAG, "Exception in OnUploadProgress: ${e.message}", e)
            // If no default handler is set, nothing is called and the throwable ends here after
            // being logged.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUploadFinished(fileHandle: Long, success: Boolean) {
        try {
            onUploadFinishedImpl(fileHandle, success)
        } catch (e: Throwable) {
            Logger4.b(TAG, "Exception in OnUploadFinished: ${e.message}", e)
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onUploadProgressImpl(fileHandle: Long, progress: Int) {
        Logger4.e(TAG, "Upload progress for file ${fileHandle}: $progress%")
        val listeners = mListenerList.all
        for (iListener2 in listeners) {
            // Listeners of other types in the shared list are skipped rather than cast.
            if (iListener2 is UploadEventListener) {
                iListener2.onUploadProgress(fileHandle, progress)
            }
        }
        // Only exact milestone values add a log line: 25 logs one, while 26 or 30 add nothing.
        when (progress) {
            0 -> { Logger4.e(TAG, "Upload started for file ${fileHandle}") }
            25 -> { Logger4.e(TAG, "Upload 25% complete for file ${fileHandle}") }
            50 -> { Logger4.e(TAG, "Upload 50% complete for file ${fileHandle}") }
            75 -> { Logger4.e(TAG, "Upload 75% complete for file ${fileHandle}") }
            100 -> { Logger4.e(TAG, "Upload 100% complete for file ${fileHandle}") }
        }
    }

    private fun onUploadFinishedImpl(fileHandle: Long, success: Boolean) {
        Logger4.e(TAG, "Upload finished for file $fileHandle: ${if (success) "SUCCESS" else "FAILED"}")
        val listeners = mListenerList.all
        for (iListener2 in listeners) {
            if (iListener2 is UploadEventListener) {
                iListener2.onUploadFinished(fileHandle, success)
            }
        }
        if (success) {
            Logger4.e(TAG, "File $fileHandle uploaded successfully")
        } else {
            Logger4.f(TAG, "File $fileHandle upload failed")
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
