/*
 * Specializes IPSIModule for SIP integration. It registers and removes the
 * ISIPIntegrationModuleListenerUI singleton on the native module and wraps the native call service
 * handle in an ISIPIntegrationCallService. Every native call is guarded by a non-zero module
 * handle. The listener is initialized on demand before registration, and removal needs it to be
 * already initialized.
 */
package us.zoom.zphone.zpsi.server

class ISIPIntegrationModule(nativeHandle: Long) : IPSIModule(nativeHandle) {
    /**
     * Set sip integration module listener.
     *
     */
    override fun setListener() {
        if (getNativeHandle() != 0L) {
            var instance = ISIPIntegrationModuleListenerUI.instance;
            // If the singleton's native init fails and returns 0, the module gets no listener and
            // the call returns quietly.
            if (!instance.initialized()) {
                if (instance.init() == 0L) {
                    return;
                }
            }
            setSIPIntegrationModuleListenerImpl(getNativeHandle(), instance.mNativeHandler)
        }
    }

    /**
     * Remove sip integration module listener.
     *
     */
    override fun removeListener() {
        if (getNativeHandle() != 0L) {
            var instance = ISIPIntegrationModuleListenerUI.instance;
            // A never-initialized listener was never registered, so there is nothing to remove.
            if (!instance.initialized()) {
                return;
            }
            removeSIPIntegrationModuleListenerImpl(getNativeHandle(), instance.mNativeHandler)
        }
    }

    override fun getCallService(): ISIPIntegrationCallService? {
        if (getNativeHandle() == 0L) {
            return null
        }
        // A zero result from native means no call service, which is reported as null.
        val nativeHandle = getCallServiceImpl(getNativeHandle())
        if (nativeHandle != 0L) {
            // Each call wraps the native handle in a new Kotlin object.
            return ISIPIntegrationCallService(nativeHandle)
        }
        return null
    }

    /**
     * Satisfies the IPSIModule contract by returning the same typed service as getCallService.
     */
    override fun getCallService2(): IPSICallService? {
        return getCallService()
    }

    private external fun setSIPIntegrationModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)
    private external fun removeSIPIntegrationModuleListenerImpl(nativeHandler: Long, listenerHandler: Long)
    private external fun getCallServiceImpl(nativeHandle: Long): Long
}
