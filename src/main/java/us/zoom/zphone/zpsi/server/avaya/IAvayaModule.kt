/*
 * Wraps a native Avaya module handle and exposes its sub-services as Kotlin wrappers. Each getter
 * asks native code for a sub-service handle and returns a new wrapper. It returns null when the
 * module handle or the returned handle is zero. setListener initializes the shared
 * IAvayaModuleListenerUI if needed and attaches it to the native module. It then registers
 * listeners on the call log service, the feature button service and the conference controller.
 * removeListener undoes these steps, but only when that shared listener is initialized.
 */
package us.zoom.zphone.zpsi.server.avaya

import us.zoom.zphone.zpsi.server.IPSICallService
import us.zoom.zphone.zpsi.server.IPSIModule

class IAvayaModule(private val mNativeHandle: Long) : IPSIModule(mNativeHandle) {

    private external fun setAvayaModuleListenerImpl(moduleHandler: Long, moduleListenerHandler: Long)
    private external fun removeAvayaModuleListenerImpl(moduleHandler: Long, moduleListenerHandler: Long)
    private external fun getConferenceControllerImpl(handle: Long) : Long
    private external fun getFeatureButtonServiceImpl(handle: Long) : Long
    private external fun getCallServiceImpl(handle: Long): Long

    override fun setListener() {
        // A zero handle means there is no native module, so nothing is registered.
        if (mNativeHandle != 0L) {
            val moduleListenerUI = IAvayaModuleListenerUI.instance
            if (!moduleListenerUI.initialized()) {
                val h = moduleListenerUI.init()
                // If the shared listener cannot obtain a native handle, none of the sub-service
                // listeners are registered either.
                if (h == 0L) return
            }
            setAvayaModuleListenerImpl(mNativeHandle, moduleListenerUI.mNativeHandler)
            getCallLogService()?.addListener()
            getFeatureButtonService()?.registerListener()
            getConferenceController()?.addListener()
        }
    }

    override fun removeListener() {
        if (mNativeHandle != 0L) {
            val moduleListenerUI = IAvayaModuleListenerUI.instance
            // If the shared listener was never initialized, setListener attached nothing, so there
            // is nothing to detach.
            if (moduleListenerUI.initialized()) {
                removeAvayaModuleListenerImpl(mNativeHandle, moduleListenerUI.mNativeHandler)
                getCallLogService()?.removeListener()
                getFeatureButtonService()?.unregisterListener()
                getConferenceController()?.removeListener()
            }
        }
    }

    override fun getCallService(): IAvayaCallService? {
        if (mNativeHandle != 0L) {
            // Each call creates a new IAvayaCallService around the returned handle, so two calls
            // yield distinct wrapper objects.
            val h = getCallServiceImpl(mNativeHandle)
            if (h != 0L) {
                return IAvayaCallService(h)
            }
        }
        return null
    }

    /**
     * Returns the same result as getCallService, typed as the base IPSICallService.
     */
    override fun getCallService2(): IPSICallService? {
        return getCallService()
    }

    fun getFeatureButtonService() : IAvayaFeatureButtonService? {
        if (mNativeHandle != 0L) {
            val h = getFeatureButtonServiceImpl(mNativeHandle)
            if (h != 0L) {
                return IAvayaFeatureButtonService(h)
            }
        }
        return null
    }

    fun getConferenceController() : IAvayaConferenceController? {
        if (mNativeHandle != 0L) {
            val h = getConferenceControllerImpl(mNativeHandle)
            if (h != 0L) {
                return IAvayaConferenceController(h)
            }
        }
        return null
    }
}
