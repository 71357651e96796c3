/*
 * Receives location-request results from native code and passes each one to every registered
 * LocationListener. One lazily created instance is shared by all callers. nativeInit creates the
 * native peer, and nativeUninit releases that peer and resets the stored handle to 0.
 */
package us.zoom.zphone.zpsi.server.mitel

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IMitelLocationServiceListenerUI : ISIPBaseListenerUI() {
    companion object {
        const val TAG = "IMitelLocationServiceListenerUI"

        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance() build only one instance.
         */
        private val instance: Lazy<IMitelLocationServiceListenerUI> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMitelLocationServiceListenerUI()
        }

        @JvmStatic
        fun getInstance() = instance.value
    }

    interface LocationListener : IListener2 {
        fun onLocationResult(success: Boolean, errorMsg: String) {}
    }

    /**
     * Any Throwable thrown while dispatching goes to the default uncaught-exception handler
     * instead of back to the caller. If no handler is set, the throwable is dropped.
     */
    fun OnRequestLocation(success: Boolean, errorMsg: String) {
        try {
            OnRequestLocationImpl(success, errorMsg)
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

    override fun nativeUninit() {
        if (this.initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is zeroed after release so that later code does not pass a released
            // handle to native calls.
            mNativeHandler = 0L
        }
    }

    private fun OnRequestLocationImpl(success: Boolean, errorMsg: String) {
        Logger4.e(TAG, "OnRequestLocationImpl begin %b %s", success, errorMsg)
        val list = mListenerList.getAll()
        for (o in list) {
            // Entries in the shared listener list that are not LocationListener are skipped
            // silently.
            if (o is LocationListener) {
                o.onLocationResult(success, errorMsg)
            }
        }
        Logger4.e(TAG, "OnRequestLocationImpl end")
    }
}
