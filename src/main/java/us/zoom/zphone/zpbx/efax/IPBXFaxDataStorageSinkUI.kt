/*
 * Receives the native "all fax data loaded" callback and passes it on to CoverRepository and to
 * registered FaxDataLoadedListener objects. One shared instance comes lazily from getInstance.
 * nativeInit and nativeUninit bind and release a native handle through the external methods.
 * OnAllFaxDataLoaded wraps the work so that any throwable goes to the default uncaught handler
 * instead of back to the caller.
 */
package us.zoom.zphone.zpbx.efax

import androidx.annotation.Keep
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IPBXFaxDataStorageSinkUI : ISIPBaseListenerUI() {

    companion object {
        private const val TAG = "IPBXFaxDataStorageSinkUI"
        @Volatile
        private var instance: IPBXFaxDataStorageSinkUI? = null
        // Get the singleton instance of IPBXFaxDataStorageSinkUI
        val getInstance: IPBXFaxDataStorageSinkUI
            get() {
                // Double-checked locking on a volatile field creates only one instance, even when
                // first calls race; after creation the outer check skips the lock.
                if (instance == null) {
                    synchronized(this) {
                        if (instance == null)
                            instance = IPBXFaxDataStorageSinkUI()
                    }
                }
                return instance!!
            }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(this.mNativeHandler)
            // Clearing the handle after the native release keeps it from being passed to native
            // code a second time.
            this.mNativeHandler = 0L
        }
    }

    interface FaxDataLoadedListener: IListener2 {
        fun onAllFaxDataLoaded()
    }

    private fun OnAllFaxDataLoadedImpl() {
        Logger4.e(TAG, "OnAllFaxDataLoadedImpl begin")

        // The repository is notified before any listener runs.
        CoverRepository.onFaxDataLoaded()

        // Iterate over all registered listeners
        for (iListener in mListenerList.getAll()) {
            // Listeners of other types in the shared list are skipped.
            if (iListener is FaxDataLoadedListener) {
                // Notify the listener that all fax data has been loaded
                iListener.onAllFaxDataLoaded()
            }
        }
        Logger4.e(TAG, "OnAllFaxDataLoadedImpl end")
    }

    fun OnAllFaxDataLoaded() {
        try {
            OnAllFaxDataLoadedImpl()
        } catch (e: Throwable) {
            // If no default handler is set, the safe call does nothing and the throwable is
            // dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
