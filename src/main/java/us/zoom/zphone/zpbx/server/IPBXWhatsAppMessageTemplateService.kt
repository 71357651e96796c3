/*
 * Wraps a native message-template service handle. It attaches and detaches the template listener
 * singleton and sets or clears context for each webview. Every method returns early when
 * nativeHandle is zero, and setContext returns false in that case. Attaching initializes the
 * listener on demand, while detaching acts only on a listener that is already initialized.
 */
package us.zoom.zphone.zpbx.server

class IPBXWhatsAppMessageTemplateService(val nativeHandle: Long) {

    fun setWhatsAppTemplateListener() {
        if (nativeHandle == 0L) {
            return
        }
        val listener = IPBXWhatsAppMessageTemplateServiceListenerUI.getInstance()
        // A zero result from init() means the native peer was not created, so nothing is attached.
        if (!listener.initialized()) {
            if (listener.init() == 0L) {
                return
            }
        }
        setWhatsAppTemplateListenerImpl(nativeHandle, listener.mNativeHandler)
    }

    fun removeWhatsAppTemplateListener() {
        if (nativeHandle == 0L) {
            return
        }
        val listener = IPBXWhatsAppMessageTemplateServiceListenerUI.getInstance()
        // When the listener was never initialized there is nothing to detach, and init() is not
        // called here.
        if (listener.initialized()) {
            removeWhatsAppTemplateListenerImpl(nativeHandle, listener.mNativeHandler)
        }
    }

    /**
     * Sets the native context for the given webview guid, sender number and keyword.
     *
     * Returns false if the native handle is invalid or the guid or sender number is null or blank.
     */
    fun setContext(webviewGuid: String?, fromNumber: String?, keyword: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        // Blank counts as invalid, so a guid of "  " returns false without a native call. The
        // keyword is not checked and may be null or blank.
        val webviewGuidValid = !webviewGuid.isNullOrBlank()
        val fromNumberValid = !fromNumber.isNullOrBlank()

        if (!webviewGuidValid || !fromNumberValid) {
            return false
        }

        // Returns whatever the native call reports, once the handle, guid and sender number have
        // all passed.
        return setContextImpl(
            nativeHandle,
            webviewGuid,
            fromNumber,
            keyword,
        )
    }

    /**
     * Clears the native context for the given webview guid.
     */
    fun clearContext(webviewGuid: String?) {
        if (nativeHandle == 0L) {
            return
        }

        // A null or blank guid makes this a silent no-op.
        val webviewGuidValid = !webviewGuid.isNullOrBlank()

        if (!webviewGuidValid) {
            return
        }

        clearContextImpl(
            nativeHandle,
            webviewGuid,
        )
    }

    private external fun setWhatsAppTemplateListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)

    private external fun removeWhatsAppTemplateListenerImpl(nativeHandle: Long, listenerNativeHandle: Long)

    private external fun setContextImpl(nativeHandle: Long, webviewGuid: String, fromNumber: String?, keyword: String?): Boolean

    private external fun clearContextImpl(nativeHandle: Long, webviewGuid: String)
}
