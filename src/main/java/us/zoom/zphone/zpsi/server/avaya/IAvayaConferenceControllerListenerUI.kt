/*
 * Receives conference events from native code and passes them on to registered Kotlin listeners.
 * The native layer calls the public callbacks onConferenceInfoUpdated and onMergeCallResult. Each
 * callback wraps its Impl method, so any throwable is logged and handed to the default uncaught
 * exception handler rather than unwinding into the native caller. Conference info arrives as
 * serialized protobuf bytes and is parsed into a ConferenceInfo before delivery. One lazily
 * created instance is shared, and nativeUninit releases the native handle only when initialized()
 * reports true.
 */
package us.zoom.zphone.zpsi.server.avaya

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.ConferenceInfo
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IAvayaConferenceControllerListenerUI: ISIPBaseListenerUI() {
    companion object {

        @JvmStatic
        val instance: IAvayaConferenceControllerListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaConferenceControllerListenerUI()
        }

        private const val TAG = "IAvayaConferenceControllerListenerUI"
    }
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(handle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    interface IAvayaConferenceControllerListener: IListener {
        /**
         * The empty default bodies let an implementer override only the events it needs.
         */
        fun onConferenceInfoUpdated(callId: String, info: ConferenceInfo) {}
        fun onMergeCallResult(success: Boolean, srcCallId: String, dstCallId: String) {}
    }

    private fun onConferenceInfoUpdatedImpl(callId: String, infoProtoBytes: ByteArray) {
        val info = PhoneProtos.AvayaConferenceInfoProto.parseFrom(infoProtoBytes)
        Logger.info(TAG, "onConferenceInfoUpdatedImpl: callId=$callId, partyCount=${info.partyCount}, isRecording=${info.isRecording}, isInitiator=${info.isCurrentUserInitiator}")
        // A null display name, SIP user or csrc becomes an empty string, so each AvayaParticipant
        // receives non-null text.
        val participants = info.participantsList.map {
            AvayaParticipant.create(it.role, it.displayName ?: "", it.sipUser ?: "", it.csrc ?: "")
        }
        val conferenceInfo = ConferenceInfo(participants, info.isRecording, info.isCurrentUserInitiator, info.partyCount)
        // The hard cast throws ClassCastException for a registered listener of another type. The
        // public callback catches that exception, and listeners later in the list are then not
        // notified.
        for (l in mListenerList.all) {
            (l as IAvayaConferenceControllerListener).onConferenceInfoUpdated(callId, conferenceInfo)
        }
    }

    private fun onMergeCallResultImpl(success: Boolean, srcCallId: String, dstCallId: String) {
        Logger.info(TAG, "onMergeCallResultImpl: success=$success, srcCallId=$srcCallId, dstCallId=$dstCallId")
        for (l in mListenerList.all) {
            (l as IAvayaConferenceControllerListener).onMergeCallResult(success, srcCallId, dstCallId)
        }
    }

    // region callback
    @Keep
    fun onConferenceInfoUpdated(callId: String, infoProtoBytes: ByteArray) {
        // A parse failure or listener failure is caught here, so it never reaches native code. The
        // default handler, if one is set, still receives it.
        try {
            onConferenceInfoUpdatedImpl(callId, infoProtoBytes)
        } catch (e: Throwable) {
            Logger.error(TAG, "onConferenceInfoUpdated: error", e)
            Thread.currentThread().let {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(it, e)
            }
        }
    }

    @Keep
    fun onMergeCallResult(success: Boolean, srcCallId: String, dstCallId: String) {
        try {
            onMergeCallResultImpl(success, srcCallId, dstCallId)
        } catch (e: Throwable) {
            Logger.error(TAG, "onMergeCallResult: error", e)
            Thread.currentThread().let {
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(it, e)
            }
        }
    }
    // endregion
}
