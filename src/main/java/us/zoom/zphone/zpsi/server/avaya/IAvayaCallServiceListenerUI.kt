/*
 * Adds a dialog-ID update event and its own native layer to the call-service UI listener.
 * OnUpdateDialogId hands the call and dialog IDs to OnUpdateDialogIdImpl, which passes them to
 * each registered listener implementing IAvayaCallServiceListener. nativeInit builds the base
 * native listener first and passes it to nativeInitImpl. nativeUninit releases the base layer
 * before this class's own handle.
 */
package us.zoom.zphone.zpsi.server.avaya

import androidx.annotation.Keep
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpsi.server.IPSICallServiceListenerUI

/**
 * Avaya call service listener on ui
 */
@Keep
open class IAvayaCallServiceListenerUI : IPSICallServiceListenerUI() {
    /**
     * Listener notified when the dialog ID of a call is updated.
     */
    interface IAvayaCallServiceListener : IPSICallServiceListenerUI.IPSICallServiceListener {
        /**
         * The empty default lets implementers ignore dialog-ID updates.
         */
        fun onDialogIdUpdated(callID: String, dialogID: String) {}
    }

    private fun OnUpdateDialogIdImpl(callID: String, dialogID: String) {
        Logger4.info(TAG, "OnUpdateDialogIdImpl begin,%s, %s", callID, dialogID)
        val listenerList = mListenerList.getAll()
        for (item in listenerList) {
            // Listeners registered only for the base call-service interface are skipped.
            if (item is IAvayaCallServiceListener) {
                item.onDialogIdUpdated(callID, dialogID)
            }
        }
        Logger4.info(TAG, "OnUpdateDialogIdImpl end")
    }

    // Failures are handed to the default uncaught exception handler instead of propagating
    fun OnUpdateDialogId(callID: String, dialogID: String) {
        try {
            OnUpdateDialogIdImpl(callID, dialogID)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public override fun nativeInit(): Long {
        val baseListener = super.nativeInit()
        // If the base native listener cannot be created, no Avaya layer is built and 0 is
        // returned.
        if (baseListener == 0L) {
            return 0
        }

        return nativeInitImpl(baseListener)
    }

    private external fun nativeInitImpl(baseListener: Long): Long

    public override fun nativeUninit() {
        super.nativeUninit()
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Zeroing the field after release keeps it from holding the released native handle.
            mNativeHandler = 0L
        }
    }

    private external fun nativeUninitImpl(handle: Long)

    companion object {
        const val TAG = "IAvayaCallServiceListenerUI"

        /**
         * singleton
         */
        @JvmStatic
        val instance: IAvayaCallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IAvayaCallServiceListenerUI() }
    }
}
