package us.zoom.zphone.server

import us.zoom.proguard.Logger4

/**
 * Business class for PBX media diagnostics.
 *
 * Provides API methods to set listeners, submit NPS feedback,
 * and retrieve call and system context information as JSON strings.
 */
class PBXMediaDiagnosticService internal constructor(
    // The native handle of the media diagnostic service
    private val mNativeHandle: Long
) {

    /**
     * Check if the native handle is valid
     */
    val isNativeHandleValid: Boolean
        get() = mNativeHandle != 0L

    /**
     * Get the native handle
     */
    val nativeHandle: Long
        get() = mNativeHandle

    /**
     * Set/replace the listener for diagnostic callbacks.
     * @param listenerNative Native pointer of listener
     */
    fun setListener(listenerNative: Long) {
        // A zero handle means there is no native service. Every method here checks it first and
        // returns a neutral value instead of calling native code.
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            return
        }
        setListenerImpl(mNativeHandle, listenerNative)
    }

    /**
     * Submit NPS feedback, params are JSON.
     * @param paramJson JSON request body
     * @return the result of the native submission, false if the handle or JSON is invalid
     */
    fun submitNpsFeedback(paramJson: String): Boolean {
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            return false
        }
        // Only emptiness is checked. Any non-empty string reaches native code without JSON
        // validation, e.g. "x" is passed through.
        if (paramJson.isEmpty()) {
            Logger4.warn(TAG, "Parameter JSON is empty")
            return false
        }
        return submitNpsFeedbackImpl(mNativeHandle, paramJson)
    }

    /**
     * Set call context parameters.
     * @param contextJson JSON context params
     */
    fun setCallContext(contextJson: String) {
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            return
        }
        if (contextJson.isEmpty()) {
            Logger4.warn(TAG, "Context JSON is empty")
            return
        }
        setCallContextImpl(mNativeHandle, contextJson)
    }

    /**
     * Get call context parameters; empty string means none.
     * @return JSON string, or null if empty
     */
    fun getCallContext(): String? {
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            return null
        }
        val json = getCallContextImpl(mNativeHandle)
        // Native code reports "no context" as an empty string. This maps it to null, so callers
        // never receive "".
        return json.ifEmpty { null }
    }

    /**
     * Clear call context parameters.
     */
    fun clearCallContext() {
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            return
        }
        clearCallContextImpl(mNativeHandle)
    }

    /**
     * Get system context parameters.
     * @return JSON string with system info
     */
    fun getSystemContext(): String {
        if (mNativeHandle == 0L) {
            Logger4.warn(TAG, "Native handle is invalid")
            // "{}" is an empty JSON object, so callers can parse the result the same way whether
            // or not the handle is valid.
            return "{}"
        }
        return getSystemContextImpl(mNativeHandle)
    }

    private external fun setListenerImpl(nativeHandle: Long, listenerNative: Long)
    private external fun submitNpsFeedbackImpl(nativeHandle: Long, paramJson: String?): Boolean

    /**
     * Set call context parameters (JSON).
     * @param nativeHandle native handle
     * @param contextJson JSON context params
     */
    private external fun setCallContextImpl(nativeHandle: Long, contextJson: String?)

    /**
     * Get call context parameters as JSON string.
     * @param nativeHandle native handle
     * @return JSON string (empty if none)
     */
    private external fun getCallContextImpl(nativeHandle: Long): String

    /**
     * Clear call context parameters.
     * @param nativeHandle native handle
     */
    private external fun clearCallContextImpl(nativeHandle: Long)

    /**
     * Get system context parameters as JSON string.
     * @param nativeHandle native handle
     * @return JSON string with system info
     */
    private external fun getSystemContextImpl(nativeHandle: Long): String

    companion object {
        private const val TAG = "PBXMediaDiagnosticService"
    }
}
