/*
 * Sends merge requests for a source and a destination call id to native code through a held
 * handle. It also attaches the process-wide IMergeCallControllerListenerUI as the native callback
 * target in setListener and detaches it in release. With a 0 handle, every method does nothing,
 * and mergeCall returns false.
 */
package us.zoom.zphone.server

class IMergeCallController(private val nativeHandle: Long) {
    private external fun mergeCallImpl(handle: Long, srcCallId: String, dstCallId: String): Boolean

    private external fun setListenerImpl(handle: Long, listenerHandle: Long)

    private external fun clearListenerImpl(handle: Long)

    fun mergeCall(srcCallId: String, dstCallId: String): Boolean {
        return if (nativeHandle != 0L) {
            mergeCallImpl(nativeHandle, srcCallId, dstCallId)
        } else {
            false
        }
    }

    fun setListener() {
        if (nativeHandle != 0L) {
            val listenerUI = IMergeCallControllerListenerUI.getInstance()
            // The singleton's native side is created only when it is not already initialized. A
            // result of 0 from init skips the attach.
            if (listenerUI.initialized() || listenerUI.init() != 0L) {
                setListenerImpl(nativeHandle, listenerUI.mNativeHandler)
            }
        }
    }

    fun release() {
        if (nativeHandle != 0L) {
            val listenerUI = IMergeCallControllerListenerUI.getInstance()
            if (listenerUI.initialized()) {
                // The native listener link is cleared before the singleton's native side is torn
                // down, so this controller stops referring to it before it is freed.
                clearListenerImpl(nativeHandle)
                listenerUI.nativeUninit()
            }
        }
    }
}
