/*
 * Wraps a native module handle for Java callers. Each public method first checks the handle and,
 * when it is 0, returns early or returns null instead of calling native code. Otherwise it passes
 * the handle to a matching external function. Subclasses supply listener registration and the
 * typed call service, while this class adds presence, web-login, SIP-integration and call-log
 * calls.
 */
package us.zoom.zphone.zpsi.server

import us.zoom.zphone.server.IModuleBase

abstract class IPSIModule(nativeHandle: Long) : IModuleBase(nativeHandle) {

    private external fun notifyMyPresenceChangedImpl(nativeHandle: Long)

    private external fun updateSIPIntegrationImpl(nativeHandle: Long)

    private external fun notifyWebLoginImpl(nativeHandle: Long)

    /**
     * Returns a raw native handle for the call log service, where 0 means none is available.
     */
    private external fun getCallLogServiceImpl(nativeHandle: Long): Long


    /**
     * Update SIP integration
     *
     */
    fun updateSIPIntegration() {
        // A zero handle means there is no native object, so the update is silently skipped.
        if (getNativeHandle() == 0L) {
            return
        }
        updateSIPIntegrationImpl(getNativeHandle())
    }


    /**
     * Returns the subclass's call service through the base type so callers holding an IPSIModule
     * can reach it.
     */
    abstract fun getCallService2(): IPSICallService?

    abstract fun setListener()

    abstract fun removeListener()

    /**
     * Returns module call log service
     *
     * @return the module call log service, or null
     */
    fun getCallLogService(): IPSICallLogService? {
        if (getNativeHandle() == 0L) {
            return null
        }
        val nativeHandle = getCallLogServiceImpl(getNativeHandle())
        // Each successful call wraps the returned handle in a new IPSICallLogService object.
        if (nativeHandle != 0L) {
            return IPSICallLogService(nativeHandle)
        }
        return null
    }


    /**
     * notify my Presence Changed
     *
     */
    fun notifyPresenceChanged() {
        if (getNativeHandle() == 0L) {
            return
        }
        notifyMyPresenceChangedImpl(getNativeHandle())
    }

    /**
     * notify web login
     *
     */
    fun notifyWebLogin() {
        if (getNativeHandle() == 0L) {
            return
        }
        notifyWebLoginImpl(getNativeHandle())
    }

}
