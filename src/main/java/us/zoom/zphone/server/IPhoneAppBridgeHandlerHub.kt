/*
 * Wraps a native bridge handle that sends events to the native side and attaches or detaches the
 * shared PhoneServiceIActionHandlerUI instance. initPhoneServiceActionHandler creates that
 * instance's native object if needed before passing its handle, and
 * unInitPhoneServiceActionHandler detaches it and then releases it, so the two are meant to be
 * called as a pair. Every method skips native calls when the bridge handle is 0.
 */
package us.zoom.zphone.server

class  IPhoneAppBridgeHandlerHub(private val nativeHandle: Long) {

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun notifyEvent(serviceType: Int, eventName: String, payload: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }

        return notifyEventImpl(nativeHandle, serviceType, eventName, payload)
    }

    fun initPhoneServiceActionHandler() {
        if (nativeHandle != 0L) {
            val phoneDeviceMgrHandler = PhoneServiceIActionHandlerUI.getInstance()
            // init() runs only when the instance is not yet initialized; a 0 result means creation
            // failed, while an already initialized instance is reused without calling init again.
            if (!phoneDeviceMgrHandler.initialized() &&
                phoneDeviceMgrHandler.init() == 0L
            ) {
                // Server creation failed. Do not provide it to the SIP.
                return
            }
            // Attach the PhoneServiceIActionHandler instance to IPhoneAppBridgeHandlerHub(this).
            initPhoneServiceActionHandlerImpl(nativeHandle, phoneDeviceMgrHandler.mNativeHandler)
        }
    }

    fun unInitPhoneServiceActionHandler() {
        if (nativeHandle != 0L) {
            val ui: ISIPBaseListenerUI = PhoneServiceIActionHandlerUI.getInstance()
            if (ui.initialized()) {
                // Detach the PhoneServiceIActionHandler instance from IPhoneAppBridgeHandlerHub(this).
                unInitPhoneServiceActionHandlerImpl(nativeHandle, ui.mNativeHandler)
                // Released only after the native detach, so the detach call still receives a live
                // handle.
                ui.nativeUninit()
            }
        }
    }

    private external fun initPhoneServiceActionHandlerImpl(
        nativeHandle: Long,
        phoneServiceActionHandlerHandle: Long
    ): Boolean

    private external fun notifyEventImpl(
        nativeHandle: Long,
        i: Int,
        eventName: String,
        body: String
    ): Boolean

    private external fun unInitPhoneServiceActionHandlerImpl(
        nativeHandle: Long,
        phoneServiceActionHandlerHandle: Long
    ): Boolean
}
