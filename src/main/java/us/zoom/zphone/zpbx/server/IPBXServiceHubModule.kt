/*
 * Attaches and detaches an IPBXServiceHubListenerUI on the native hub identified by nativeHandle.
 * A zero handle logs a warning at construction and makes both methods log and return. addListener
 * initializes the listener on demand before passing its handle. removeListener never initializes
 * and skips listeners that were never set up.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.Logger4

class IPBXServiceHubModule(private val nativeHandle: Long) {

    companion object {
        const val TAG = "IPBXServiceHubModule"
    }

    init {
        if (nativeHandle == 0L) {
            Logger4.warn(TAG, "IPBXServiceHubModule created with invalid native handle")
        }
    }

    fun addListener(listener: IPBXServiceHubListenerUI) {
        if (nativeHandle == 0L) {
            Logger4.warn(TAG, "addListener: invalid native handle")
            return
        }
        // init() is called only when needed, and a zero result counts as failure, so no zero
        // handle reaches native code.
        if (!listener.initialized()) {
            val handle = listener.init()
            if (handle == 0L) {
                Logger4.warn(TAG, "addListener: listener init failed")
                return
            }
        }
        addListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    fun removeListener(listener: IPBXServiceHubListenerUI) {
        if (nativeHandle == 0L) {
            Logger4.warn(TAG, "removeListener: invalid native handle")
            return
        }
        // An uninitialized listener cannot have been added, so there is nothing to remove.
        if (!listener.initialized()) {
            Logger4.warn(TAG, "removeListener: listener not initialized")
            return
        }
        removeListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    private external fun addListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)
    private external fun removeListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)
}
