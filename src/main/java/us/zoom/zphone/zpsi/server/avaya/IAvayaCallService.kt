/*
 * Exposes native Avaya call lookup and listener registration by passing the stored native handle
 * to JNI methods. Each method skips the native call while that handle is 0L, returning 0L from
 * lookups.
 */
package us.zoom.zphone.zpsi.server.avaya

import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.zpsi.server.IPSICallService

/**
 * Avaya call service backed by the native call service
 */
class IAvayaCallService(mNativeHandler: Long) : IPSICallService(mNativeHandler) {
    companion object {
        private const val TAG = "IAvayaCallService"
    }

    override fun getCallItemByIndex(index: Int): Long {
        return if (nativeHandle != 0L) {
            getCallItemByIndexImpl(nativeHandle, index)
        } else {
            0L
        }
    }

    private external fun getCallItemByIndexImpl(handle: Long, index: Int): Long

    override fun getCallItemByCallId(callID: String?): Long {
        // A null callID returns 0L without reaching native code, the same result as a zero handle.
        return if (nativeHandle != 0L && callID != null) {
            getCallItemByCallIDImpl(nativeHandle, callID)
        } else {
            0L
        }
    }

    private external fun getCallItemByCallIDImpl(handle: Long, callID: String?): Long

    override fun setListener() {
        if (nativeHandle != 0L) {
            val baseListenerUI: ISIPBaseListenerUI = IAvayaCallServiceListenerUI.instance
            // The singleton's init() runs only when it is not yet initialized, and registration is
            // skipped if that init returns 0L.
            if (baseListenerUI.initialized() || baseListenerUI.init() != 0L) {
                setListenerImpl(nativeHandle, baseListenerUI.mNativeHandler)
            }
        }
    }

    private external fun setListenerImpl(handle: Long, listener: Long)

    override fun removeListener() {
        if (nativeHandle != 0L) {
            val baseListenerUI: ISIPBaseListenerUI = IAvayaCallServiceListenerUI.instance
            // An uninitialized singleton has no native handler to detach, so nothing is removed.
            if (!baseListenerUI.initialized()) {
                return
            }

            removeListenerImpl(nativeHandle, baseListenerUI.mNativeHandler)
        }
    }

    private external fun removeListenerImpl(handle: Long, listener: Long)
}
