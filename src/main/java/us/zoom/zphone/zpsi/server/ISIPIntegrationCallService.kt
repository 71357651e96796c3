/*
 * Lets callers look up call items in a native SIP-integration call service and register the shared
 * call listener with it. Lookups return raw native handles, and 0 means either no service handle
 * or a failed lookup. Listener registration first makes sure the IPSICallServiceListenerUI
 * singleton has a native handler, then passes that handler to the service.
 */
package us.zoom.zphone.zpsi.server

class ISIPIntegrationCallService(nativeHandle: Long) : IPSICallService(nativeHandle) {
    private external fun getCallItemByCallIDImpl(nativeHandle: Long, callID: String): Long

    private external fun getCallItemByIndexImpl(nativeHandle: Long, index: Int): Long

    private external fun setListenerImpl(nativeHandle: Long, listenerHandler: Long)

    private external fun removeListenerImpl(nativeHandle: Long, listenerHandler: Long)

    /**
     * Gets indexed call item.
     *
     * @param index the index
     * @return indexed call item, if fail return 0
     */
    override fun getCallItemByIndex(index: Int): Long {
        if (getNativeHandle() == 0L) {
            return 0L
        }
        return getCallItemByIndexImpl(getNativeHandle(), index)
    }

    /**
     * get call item from call Id
     *
     * @param callID
     * @return call item, if fail return 0
     */
    override fun getCallItemByCallId(callID: String?): Long {
        // A null call ID is rejected here and returns the same 0 as a missing handle, so it never
        // reaches the native lookup.
        if (getNativeHandle() == 0L || callID == null) {
            return 0
        }
        return getCallItemByCallIDImpl(getNativeHandle(), callID)
    }

    override fun setListener() {

        if (getNativeHandle() != 0L) {
            var callInstance = IPSICallServiceListenerUI.instance;

            // The listener singleton is initialized lazily on first registration, and if its
            // native init returns 0 no listener is registered.
            if (!callInstance.initialized()) {
                if (callInstance.init() == 0L) {
                    return
                }
            }

            // The listener's native handler, not the Kotlin object, is what the native service
            // stores.
            setListenerImpl(getNativeHandle(), callInstance.mNativeHandler)
        }
    }

    override fun removeListener() {

        if (getNativeHandle() != 0L) {
            var callInstance = IPSICallServiceListenerUI.instance;

            // An uninitialized listener has no native handler, so nothing can have been registered
            // and removal is skipped.
            if (!callInstance.initialized()) {
                return
            }

            removeListenerImpl(getNativeHandle(), callInstance.mNativeHandler)
        }
    }


    companion object {
        const val TAG = "ISIPIntegrationCallService"
    }
}
