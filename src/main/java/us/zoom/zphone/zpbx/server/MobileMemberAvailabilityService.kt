/*
 * Connects the shared IMobileMemberAvailabilityEventSinkUI instance to a native service handle.
 * setEventSink initializes the sink's native side on demand, then registers that handle with the
 * service. clearEventSink first clears the registration natively and only then uninitializes the
 * sink, so the service is detached before the sink's handle is released. Both methods return early
 * when the service handle is 0.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.Logger4

class MobileMemberAvailabilityService(private var nativeHandle: Long) {

    private external fun clearMobileMemberAvailabilityEventSinkImpl(nativeHandle: Long)

    private external fun setMobileMemberAvailabilityEventSinkImpl(nativeHandle: Long, listenerHandle: Long)

    fun clearEventSink() {
        if (nativeHandle == 0L) {
            Logger4.debug(TAG, "clearMobileMemberAvailabilityEventSink: native handle is 0")
            return
        }
        val obtainInstance = IMobileMemberAvailabilityEventSinkUI.getInstance()
        // A sink that was never initialized has nothing registered, so the native clear is skipped
        // too.
        if (!obtainInstance.initialized()) {
            return
        }
        clearMobileMemberAvailabilityEventSinkImpl(nativeHandle)
        obtainInstance.nativeUninit()
    }

    fun setEventSink() {
        if (nativeHandle == 0L) {
            Logger4.debug(TAG, "setMobileMemberAvailabilityEventSink: native handle is 0")
            return
        }
        val obtainInstance = IMobileMemberAvailabilityEventSinkUI.getInstance()
        if (!obtainInstance.initialized()) {
            // init returning 0 is treated as failure, and nothing is registered.
            if (obtainInstance.init() == 0L) {
                Logger4.error(TAG, "Failed to initialize listener")
                return
            }
        }
        setMobileMemberAvailabilityEventSinkImpl(nativeHandle, obtainInstance.mNativeHandler)
    }

    /**
     * Reports only the service handle, not whether the event sink is initialized or registered.
     */
    fun isNativeReady(): Boolean {
        return nativeHandle != 0L
    }

    companion object {
        private const val TAG = "MobileMemberAvailabilityService"
    }
}
