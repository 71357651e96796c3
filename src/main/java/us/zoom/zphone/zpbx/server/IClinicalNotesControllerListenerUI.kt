/*
 * Turns clinical-notes callbacks into listener notifications through a single instance built
 * lazily under a lock. The state-change callback receives raw bytes and decodes them into a
 * ClinicalNotesStateProto. It logs the proto's fields and hands the proto, or null when decoding
 * fails, to each registered ClinicalNotesListener. The panel-layout callback passes its action Int
 * straight through. Both public entries catch every Throwable and send it to the default
 * uncaught-exception handler.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.LazyThreadSafetyMode
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IClinicalNotesControllerListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IClinicalNotesControllerListenerUI"
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IClinicalNotesControllerListenerUI()
        }

        /**
         * @return the single instance of [IClinicalNotesControllerListenerUI]
         */
        @JvmStatic
        fun getInstance(): IClinicalNotesControllerListenerUI  = lazyInstance
    }

    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * Teardown runs only when initialized() is true, and it clears the stored handle to 0L
     * afterward.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    /**
     * A callback for zpbx call clinical notes state change
     *
     * @param callId
     * @param info
     */
    fun OnClinicalNotesStateChange(callId: String?, info: ByteArray?) {
        // A parse failure is handled inside the Impl, so this catch sees other throwables, such as
        // one thrown by a listener; with no default handler set, it is silently dropped.
        try {
            OnClinicalNotesStateChangeImpl(callId, info)
        } catch (throwable: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), throwable)
        }
    }

    /**
     * A callback for clinical notes panel layout change
     * @param action
     */
    fun OnClinicalNotesPanelLayoutChange(action: Int) {
        try {
            OnClinicalNotesPanelLayoutChangeImpl(action)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * A Listener interface for ClinicalNotes
     */
    interface ClinicalNotesListener: IListener2 {
        /**
         * @param callId
         * @param state State of the clinical notes service
         */
        fun onClinicalNotesStateChange(callId: String?, state: PhoneProtos.ClinicalNotesStateProto?)

        /**
         * @param action
         */
        fun onClinicalNotesPanelLayoutChange(action: Int)
    }

    /**
     * An Adapter class for ClinicalNotesListener
     */
    open class ClinicalNotesListenerAdapter: ClinicalNotesListener {
        override fun onClinicalNotesStateChange(callId: String?, state: PhoneProtos.ClinicalNotesStateProto?) {
            //no implementation
        }
        override fun onClinicalNotesPanelLayoutChange(action: Int) {
            //no implementation
        }
    }


    private fun OnClinicalNotesStateChangeImpl(callId: String?, info: ByteArray?) {
        Logger.info(TAG, "OnClinicalNotesStateChangeImpl begin, %s", callId)
        // Starts as null so that listeners are still notified, with a null state, when decoding
        // fails.
        var proto: PhoneProtos.ClinicalNotesStateProto? = null
        try {
            proto = PhoneProtos.ClinicalNotesStateProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e, "OnClinicalNotesStateChangeImpl, parse content failed!")
        }
        // Field logging is skipped for a null proto.
        if (proto != null) {
            Logger.info(TAG, "OnClinicalNotesStateChangeImpl proto: status=%d, streamId=%s, lastDescription=%s, lastAction=%d, lastCode=%d",
                proto.status,
                proto.streamId,
                proto.lastDescription,
                proto.lastAction,
                proto.lastCode
            )
        }
        // The safe cast skips entries that are not ClinicalNotesListener, so other listener types
        // in the list are ignored rather than failing.
        for (iListener in this.mListenerList.all) {
            (iListener as? ClinicalNotesListener)?.onClinicalNotesStateChange(callId, proto)
        }
        Logger.info(TAG, "OnClinicalNotesStateChangeImpl end")
    }

    private fun OnClinicalNotesPanelLayoutChangeImpl(action: Int) {
        Logger.info(TAG, "OnClinicalNotesPanelLayoutChangeImpl start, action=%d", action)
        // Action values are forwarded without checks; their meaning is left to listeners.
        for (iListener in this.mListenerList.all) {
            (iListener as? ClinicalNotesListener)?.onClinicalNotesPanelLayoutChange(action)
        }
        Logger.info(TAG, "OnClinicalNotesPanelLayoutChangeImpl end")
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)
}
