/*
 * Wraps a native end-to-end encryption call controller handle. registerListener attaches the
 * shared IE2EECallListenerUI to it, removeListener detaches and releases that listener, and
 * startE2EE asks native code to encrypt a call. A zero handle turns every method into a no-op, and
 * startE2EE then returns false.
 */
package us.zoom.zphone.zpbx.server

public class IE2EECallController(public val mNativeHandler: Long) {

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun clearListenerImpl(nativeHandler: Long)
    private external fun startE2EEImpl(nativeHandler: Long, callId: String): Boolean

    public fun registerListener() {
        if (mNativeHandler != 0L) {
            val ui =
                IE2EECallListenerUI.instance

            // The shared listener is initialized only on first use, and a zero result from init()
            // leaves nothing attached.
            if (ui.initialized() || ui.init() != 0L) {
                setListenerImpl(
                    mNativeHandler,
                    ui.mNativeHandler
                )
            }
        }
    }

    public fun removeListener() {
        if (mNativeHandler != 0L) {
            val ui =
                IE2EECallListenerUI.instance

            if (ui.initialized()) {
                clearListenerImpl(mNativeHandler)
                // Releases the shared native listener right after detaching it from this
                // controller.
                ui.nativeUninit()
            }
        }
    }

    /**
     * start e2ee for a call
     */
    public fun startE2EE(callId: String): Boolean {
        if (mNativeHandler == 0L) {
            return false
        }

        return startE2EEImpl(mNativeHandler, callId)
    }
}
