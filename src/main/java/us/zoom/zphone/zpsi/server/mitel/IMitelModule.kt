/*
 * Wraps a native module handle and hands out service wrappers, each built from a handle that the
 * native side returns. Every getter returns null when either the module handle or the returned
 * service handle is 0, so callers chain with ?. and each call builds a new wrapper object.
 * setListener attaches the shared module listener first, initialising it if needed, and then wires
 * the call-log, configuration, location, call-forward and voicemail services. removeListener
 * detaches the module listener and the call-log listener.
 */
package us.zoom.zphone.zpsi.server.mitel

import us.zoom.zphone.zpsi.server.IPSICallService
import us.zoom.zphone.zpsi.server.IPSIModule

class IMitelModule constructor(nativeHandler: Long) : IPSIModule(nativeHandler) {
    private external fun getConfigurationServiceImpl(nativeHandle: Long): Long
    private external fun getCallServiceImpl(nativeHandle: Long): Long
    private external fun getLocationServiceImpl(nativeHandle: Long): Long
    private external fun getCallForwardServiceImpl(nativeHandle: Long): Long
    private external fun setMitelModuleListenerImpl(nativeHandle: Long, moduleListenerNativeHandle: Long)
    private external fun removeMitelModuleListenerImpl(nativeHandle: Long, moduleListenerNativeHandle: Long)
    private external fun getVoicemailServiceImpl(nativeHandle: Long): Long

    override fun setListener() {
        // A 0 handle means there is no native module, so nothing is registered.
        if (getNativeHandle() == 0L) {
            return
        }
        val listenerUI = IMitelModuleListenerUI.getInstance()
        // The && means init() is only attempted when no peer exists yet. A 0 from init() stops
        // registration before any service listener is touched.
        if (!listenerUI.initialized() && listenerUI.init() == 0L) {
            return
        }
        setMitelModuleListenerImpl(
            getNativeHandle(),
            listenerUI.mNativeHandler
        )
        // Service listeners are wired only after the module listener is attached. Each one is
        // skipped when its service getter returns null.
        getCallLogService()?.addListener()
        getConfigurationService()?.setListener()
        getLocationService()?.setListener()
        getCallForwardService()?.setListener()
        getVoicemailService()?.setListener()
    }

    override fun removeListener() {
        if (getNativeHandle() == 0L) {
            return
        }
        val listenerUI = IMitelModuleListenerUI.getInstance()
        // Without a native peer there is no listener handle to pass to the native remove call.
        if (!listenerUI.initialized()) {
            return
        }
        removeMitelModuleListenerImpl(
            getNativeHandle(),
            listenerUI.mNativeHandler
        )
        // Of the services wired in setListener, only the call-log service is detached here.
        getCallLogService()?.removeListener()
    }

    fun getConfigurationService(): IMitelConfigurationService? {
        if (getNativeHandle() != 0L) {
            val handle = getConfigurationServiceImpl(getNativeHandle())
            if (handle != 0L) {
                return IMitelConfigurationService(handle)
            }
        }
        return null
    }

    override fun getCallService(): IMitelCallService? {
        if (getNativeHandle() != 0L) {
            val handle = getCallServiceImpl(getNativeHandle())
            if (handle != 0L) {
                return IMitelCallService(handle)
            }
        }
        return null
    }

    /**
     * Returns the same wrapper as getCallService(), typed as the base IPSICallService.
     */
    override fun getCallService2(): IPSICallService? {
        return getCallService()
    }

    fun getLocationService(): IMitelLocationService? {
        if (getNativeHandle() != 0L) {
            val handle = getLocationServiceImpl(getNativeHandle())
            if (handle != 0L) {
                return IMitelLocationService(handle)
            }
        }
        return null
    }

    fun getCallForwardService(): IMitelCallForwardService? {
        if (getNativeHandle() != 0L) {
            val handle = getCallForwardServiceImpl(getNativeHandle())
            if (handle != 0L) {
                return IMitelCallForwardService(handle)
            }
        }
        return null
    }

    fun getVoicemailService(): IMitelVoicemailService? {
        if (getNativeHandle() != 0L) {
            val handle = getVoicemailServiceImpl(getNativeHandle())
            if (handle != 0L) {
                return IMitelVoicemailService(handle)
            }
        }
        return null
    }
}
