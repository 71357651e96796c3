/*
 * Wraps a native download controller handle. download() returns a string from native code, and
 * stop and getDownloadProgress take a reqId string. Download events reach DownloadListener objects
 * through a listener UI owned by this controller. Listeners can be added before registerListener,
 * which creates the native peer on demand and attaches it; release clears the listeners and
 * detaches the peer. With a 0 handle, every call does nothing or returns null or 0.0.
 */
package us.zoom.zphone.zpsi.server.mitel

class IMitelVMDownloadController(private val mNativeHandle: Long) {
    companion object {
        private const val TAG = "IMitelVMDownloadController"

        private fun createListenerUi(): IMitelVMDownloadControllerListenerUI {
            return IMitelVMDownloadControllerListenerUI()
        }
    }

    /**
     * Created on first use, and private to this controller: createListenerUi builds a new instance
     * each time rather than using a shared singleton.
     */
    private val listenerUi = lazy { createListenerUi() }

    fun addListener(listener: IMitelVMDownloadControllerListenerUI.DownloadListener) {
        getListenerUi().addListener(listener)
    }

    fun release() {
        // Listeners are cleared and the peer detached only when both the controller handle and the
        // listener peer exist; otherwise release does nothing.
        if (mNativeHandle != 0L && getListenerUi().initialized()) {
            getListenerUi().clearListener()
            removeListenerImpl(mNativeHandle, getListenerUi().mNativeHandler)
        }
    }

    fun registerListener() {
        if (mNativeHandle != 0L) {
            // init() runs only when no peer exists; a 0 result leaves the listener unattached.
            if (getListenerUi().initialized() ||
                getListenerUi().init() != 0L
            ) {
                setListenerImpl(mNativeHandle, getListenerUi().mNativeHandler)
            }
        }
    }

    fun removeListener(listener: IMitelVMDownloadControllerListenerUI.DownloadListener) {
        getListenerUi().removeListener(listener)
    }

    private fun getListenerUi() = listenerUi.value

    fun download(): String? {
        if (mNativeHandle == 0L) {
            return null
        }
        return downloadImpl(mNativeHandle)
    }

    fun stop(reqId: String) {
        if (mNativeHandle == 0L) {
            return
        }
        stopImpl(mNativeHandle, reqId)
    }

    fun getDownloadProgress(reqId: String): Double {
        if (mNativeHandle == 0L) {
            // A missing handle yields 0.0, the same value as a download with no progress.
            return 0.0
        }
        return getDownloadProgressImpl(mNativeHandle, reqId)
    }

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    private external fun downloadImpl(nativeHandle: Long): String

    private external fun stopImpl(nativeHandle: Long, reqId: String)
    private external fun getDownloadProgressImpl(nativeHandle: Long, reqId: String): Double
    private external fun setListenerImpl(
        nativeHandle: Long,
        listenerNativeHandle: Long
    )

    private external fun removeListenerImpl(
        nativeHandle: Long,
        listenerNativeHandle: Long
    )
}
