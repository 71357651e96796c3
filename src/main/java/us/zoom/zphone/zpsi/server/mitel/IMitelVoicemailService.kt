/*
 * Wraps a native voicemail service handle and exposes creation and destruction of list and
 * download controllers, the folder unread count, and attachment of the shared service listener.
 * Every public method first checks the handle and returns null, 0 or nothing when it is 0. A
 * native create call that returns 0 is likewise turned into null. Controllers made here carry
 * their own native handles and are released by passing them back to the matching destroy method on
 * this same service. removeListener only acts once the listener UI has been initialized, which
 * setListener does.
 */
package us.zoom.zphone.zpsi.server.mitel

import us.zoom.zphone.server.ISIPBaseListenerUI

class IMitelVoicemailService(private val nativeHandle: Long) {

    companion object ServiceCompanion {
        private const val TAG = "IMitelVoicemailService"
    }

    fun getNativeHandle() : Long {
        return nativeHandle
    }

    /*
     * The returned IMitelVoicemailListController should be destroyed with destroyMessageListController
     */
    fun createDefaultMessageListController() : IMitelVoicemailListController? {
        if (nativeHandle == 0L) {
            return null
        }
        val listen_controller: Long = createDefaultMessageLstControllerImpl(nativeHandle)
        if (listen_controller == 0L) {
            return null
        }
        // The true flag marks this controller as the default list; the unheard list below is built
        // with false.
        return IMitelVoicemailListController(listen_controller, true)
    }

    /*
     * The returned IMitelVoicemailListController should be destroyed with destroyMessageListController
     */
    fun createUnheardMessageListController() : IMitelVoicemailListController? {
        if (nativeHandle == 0L) {
            return null
        }
        val listen_controller: Long = createUnheardMessageLstControllerImpl(nativeHandle)
        if (listen_controller == 0L) {
            return null
        }
        return IMitelVoicemailListController(listen_controller, false)
    }

    /*
     * return 0 for error
     */
    fun getFolderUnreadCount() : Int {
        // A zero handle yields 0, the same value as a folder with no unread messages, so callers
        // cannot tell the two cases apart from the result alone.
        if (nativeHandle == 0L) {
            return 0
        }
        return getFolderUnreadCountImpl(nativeHandle);
    }

    /*
     * Create message download controller
     * @audio_url url to be downloaded.
     * @local_path_without_ext path without audio extension.
     * return null for error.
     */
    fun createDownloadController(audio_url:String, local_path_without_ext: String) : IMitelVMDownloadController? {
        if (nativeHandle == 0L) {
            return null
        }
        val listen_controller: Long =
            createDownloadControllerImpl(nativeHandle, audio_url, local_path_without_ext)
        if (listen_controller == 0L) {
            return null
        }
        return IMitelVMDownloadController(listen_controller)
    }

    /*
     * Destroy message download controller
     * @param IMitelVMDownloadController to destroy.
     */
    fun destroyDownloadController(listen_controller: IMitelVMDownloadController) {
        // Only the service handle is checked here; the controller's own handle is passed to native
        // code as it is.
        if (nativeHandle == 0L) {
            return
        }
        destroyDownloadControllerImpl(nativeHandle, listen_controller.getNativeHandle())
    }

    /*
     * Destroy controller
     * @param IMitelVoicemailListController to destroy.
     */
    fun destroyMessageListController(listen_controller: IMitelVoicemailListController) {
        // Both handles must be non-zero; a controller whose handle is 0 is skipped without a
        // native call.
        if (nativeHandle == 0L || listen_controller.getNativeHandle() == 0L) {
            return
        }
        destroyMessageLstControllerImpl(nativeHandle, listen_controller.getNativeHandle())
    }

    /*
     * Set listener
     */
    fun setListener() {
        if (nativeHandle == 0L) {
            return
        }
        val ui = IMitelVoicemailServiceListenerUI.getInstance()
        // init() runs only when the UI is not yet initialized, so repeated setListener calls pass
        // the existing mNativeHandler instead of creating a new one.
        if (!ui.initialized() && ui.init()==0L) {
            // init failed
            return;
        }
        setListenerImpl(nativeHandle, ui.mNativeHandler)
    }

    /*
     * Remove listener
     */
    fun removeListener() {
        if (nativeHandle == 0L) {
            return
        }
        val ui = IMitelVoicemailServiceListenerUI.getInstance()
        // If the UI was never initialized, there is no native handler to detach, so the call ends
        // here.
        if (!ui.initialized()) {
            // already deinit
            return;
        }
        removeListenerImpl(nativeHandle, ui.mNativeHandler)
    }

    private external fun createDefaultMessageLstControllerImpl(nativeHandle: Long): Long
    private external fun createUnheardMessageLstControllerImpl(nativeHandle: Long): Long
    private external fun getFolderUnreadCountImpl(nativeHandle: Long): Int
    private external fun createDownloadControllerImpl(nativeHandle: Long, audio_url:String, local_path_without_ext:String): Long
    private external fun destroyDownloadControllerImpl(nativeHandle: Long, listenControllerHandler: Long)
    private external fun destroyMessageLstControllerImpl(nativeHandle: Long, listenControllerHandler: Long)
    private external fun setListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)
    private external fun removeListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)
}
