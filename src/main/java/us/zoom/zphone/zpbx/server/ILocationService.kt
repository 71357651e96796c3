/*
 * Wraps a native location service handle used to look up ISO country codes. requestISOCountryCode
 * sends a query to native code and returns whether the call succeeded, while getISOCountryCode
 * returns a code directly. Both serialize the protobuf query to bytes, and both log and return
 * early on a zero handle or a null query. Listener wiring uses the ILocationServiceListenerUI
 * singleton, initializing it on demand, and removeLocationServiceListener detaches and
 * uninitializes it.
 */
package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.Logger4 as Logger

class ILocationService(private val nativeHandle: Long) {

    companion object {
        const val TAG = "ILocationService"
        private const val NULL_HANDLE = 0L
    }

    fun getNativeHandle() = nativeHandle

    fun setListener() {
        if (nativeHandle == NULL_HANDLE) {
            Logger.error(TAG, "[setLocationServiceListener] native handler is null")
            return
        }

        // Registers the listener UI, initializing it first when needed
        ILocationServiceListenerUI.getInstance()
            .takeIf { it.initialized() || it.init() != 0L }
            ?.run { setLocationServiceListenerImpl(nativeHandle, mNativeHandler) }
            ?: let {
                // This branch runs only when takeIf yields null, meaning the singleton was neither
                // initialized nor successfully initialized. The run block returns Unit, so a
                // successful registration never reaches this log.
                Logger.error(TAG, "[setLocationServiceListener] failed to initialize listener UI")
                return
            }
    }

    fun requestISOCountryCode(queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?): Boolean {
        if (nativeHandle == NULL_HANDLE) {
            Logger.error(TAG, "[requestISOCountryCode] native handler is null")
            return false
        }

        if (queryInfo == null) {
            Logger.error(TAG, "[requestISOCountryCode] queryInfo is null or empty")
            return false
        }

        return requestISOCountryCodeImpl(nativeHandle, queryInfo.toByteArray())
    }

    /**
     * Returns 0 without calling native code when the handle is zero or queryInfo is null.
     * Otherwise the native result is returned unchanged.
     */
    fun getISOCountryCode(queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?): Int {
        if (nativeHandle == NULL_HANDLE) {
            Logger.error(TAG, "[getISOCountryCode] native handler is null")
            return 0
        }

        if (queryInfo == null) {
            Logger.error(TAG, "[getISOCountryCode] queryInfo is null or empty")
            return 0
        }

        return getISOCountryCodeImpl(nativeHandle, queryInfo.toByteArray())
    }

    fun removeLocationServiceListener() {
        if (nativeHandle != NULL_HANDLE) {
            // takeUnless yields the singleton only when it is not initialized, and the let then
            // returns from the whole function. Native removal and uninit therefore happen only for
            // an initialized singleton.
            ILocationServiceListenerUI.getInstance()
                .takeUnless { it.initialized() }
                ?.let { return }

            removeLocationServiceListenerImpl(nativeHandle)
            ILocationServiceListenerUI.getInstance().nativeUninit()
        }
    }

    private external fun setLocationServiceListenerImpl(nativeHandler: Long, listenerHandler: Long)

    private external fun removeLocationServiceListenerImpl(nativeHandle: Long)

    private external fun requestISOCountryCodeImpl(nativeHandle: Long, queryInfo: ByteArray?): Boolean

    private external fun getISOCountryCodeImpl(nativeHandle: Long, queryInfo: ByteArray?): Int
}
