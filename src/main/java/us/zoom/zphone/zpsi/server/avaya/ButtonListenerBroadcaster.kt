/*
 * Acts as a single process-wide fan-out point for button events. Callers register listeners, and
 * each dispatch method walks the list returned by getAll() and forwards the event, tagged with its
 * buttonId, to the entries that implement ButtonListener. Status changes and enhanced
 * notifications go to CmmAvayaServiceHelper first, so helper-side handling runs before any
 * listener callback. Each dispatch is bracketed by begin/end log lines under one shared TAG. The
 * instance is created lazily on first access.
 */
package us.zoom.zphone.zpsi.server.avaya

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4

open class ButtonListenerBroadcaster {

    /**
     * Shared by registration and all dispatch methods; it may hold any IListener2, but only
     * ButtonListener entries receive events.
     */
    val listeners = ListenerList()

    fun addListener(listener: IListener2?) {
        // A null argument is ignored, so passing null is a no-op rather than an error.
        if (listener == null) return
        listeners.add(listener)
    }

    fun removeListener(listener: IListener2?) {
        if (listener == null) return
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun onButtonUpdated(buttonId: String) {
        Logger4.log(TAG, "OnUpdated begin")

        val list = listeners.getAll()
        for (listener in list) {
            // Listeners registered only as plain IListener2 are skipped here and in every other
            // dispatch method.
            if (listener is ButtonListener) {
                listener.onUpdated(buttonId)
            }
        }
        Logger4.log(TAG, "OnUpdated end")
    }

    fun notifyGroupPickupUpdated(callId: String?) {
        Logger4.log(TAG, "notifyGroupPickupItemUpdate begin")

        val list = listeners.getAll()
        for (listener in list) {
            if (listener is ButtonListener) {
                listener.onGroupPickupNotified(callId)
            }
        }
        Logger4.log(TAG, "notifyGroupPickupItemUpdate end")
    }

    fun onStatusUpdated(buttonId: String, prevStatus: Int, curStatus: Int) {
        Logger4.log(TAG, "OnStatusUpdated begin")

        // Calls the helper before the listener loop, so listeners are notified only after the
        // helper has processed the status change.
        CmmAvayaServiceHelper.instance.onButtonStatusChanged(buttonId, prevStatus, curStatus)

        val list = listeners.getAll()
        for (listener in list) {
            if (listener is ButtonListener) {
                listener.onStatusUpdated(buttonId, prevStatus, curStatus)
            }
        }
        Logger4.log(TAG, "OnStatusUpdated end")
    }

    fun onSubmitActionResult(buttonId: String, errorCode: Int) {
        Logger4.log(TAG, "OnSubmitActionResult begin")

        val list = listeners.getAll()
        for (listener in list) {
            if (listener is ButtonListener) {
                listener.onSubmitActionResult(buttonId, errorCode)
            }
        }
        Logger4.log(TAG, "OnSubmitActionResult end")
    }

    fun onSubmitResult(buttonId: String, success: Boolean, errorCode: Int, extraWarnings: Map<Int, Int>) {
        Logger4.log(TAG, "OnSubmitResult begin")

        val list = listeners.getAll()
        for (listener in list) {
            if (listener is ButtonListener) {
                listener.onSubmitResult(buttonId, success, errorCode, extraWarnings)
            }
        }
        Logger4.log(TAG, "OnSubmitResult end")
    }

    fun onEnhancedNotify(buttonId: String, noti: PhoneProtos.EnhancedNotificationProto) {
        Logger4.log(TAG, "OnEnhancedNotify begin")
        // As with status updates, the helper sees the notification before any listener does.
        CmmAvayaServiceHelper.instance.onEnhancedNotify(buttonId, noti)
        val list = listeners.getAll()
        for (listener in list) {
            if (listener is ButtonListener) {
                listener.onEnhancedNotify(buttonId, noti)
            }
        }
        Logger4.log(TAG, "OnEnhancedNotify end")
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface ButtonListener : IListener2 {

        fun onUpdated(buttonId: String) {
            // receive button update
        }

        fun onStatusUpdated(buttonId: String, prevStatus: Int, curStatus: Int) {
            // receive status update
        }

        fun onSubmitActionResult(buttonId: String, errorCode: Int) {
            // action result
        }

        fun onSubmitResult(buttonId: String, success: Boolean, errorCode: Int, extraWarnings: Map<Int, Int>) {
            // submit result
        }

        fun onEnhancedNotify(buttonId: String, noti: PhoneProtos.EnhancedNotificationProto) {
            // enhanced notify
        }

        /**
         * callId may be null; it is forwarded to listeners unchanged.
         */
        fun onGroupPickupNotified(callId: String?) {
            // notify group pickup item update
        }

    }

    companion object {
        const val TAG = "IFNUButtonUniversalListenerUI"

        /**
         * The SYNCHRONIZED mode makes concurrent first calls to instance create exactly one
         * broadcaster.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        @JvmStatic
        val instance get() = instanceLazy.value

        private fun createInstance() = ButtonListenerBroadcaster()
    }
}
