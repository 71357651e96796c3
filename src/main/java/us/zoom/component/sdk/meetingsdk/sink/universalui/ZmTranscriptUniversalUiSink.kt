/*
 * Receives transcription callbacks as conference-instance bytes plus plain arguments, decodes the
 * bytes into an info object, and passes each callback to every TranscriptEvent2 observer under a
 * method of the same name. This singleton hands registration and dispatch to one ZmSinkDispatcher,
 * so the observer set is process-wide state shared by all callers. Each entry point runs the same
 * steps in order: decode, return on null, log, then dispatch. All of them dispatch through
 * dispatchToObservers and never through dispatchToObserversAsync. Observers must be registered
 * through observe to be reached by a later event.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink
import us.zoom.proguard.TranscriptEvent2

/**
 * Sink for [TranscriptEvent2] observers.
 *
 * Each entry point decodes the conference instance info from the given bytes,
 * drops the event when decoding fails, and otherwise forwards it to all
 * registered observers.
 */
@Keep
object ZmTranscriptUniversalUiSink : ObservableSink<TranscriptEvent2> {

    /**
     * TAG is used only as the log tag for the entry points below. The dispatcher is given its own
     * separate name string.
     */
    private const val TAG = "ZmTranscriptUniversalUiSink"

    /**
     * All observer bookkeeping lives in this single dispatcher, and because the sink is an object
     * every caller in the process shares it. The four overrides below only forward to it.
     */
    private val delegate = ZmSinkDispatcher<TranscriptEvent2>("TranscriptUniversalUiSink")

    /**
     * Both calls go straight to the dispatcher, so the dispatcher decides what happens on a
     * repeated observe or on unobserve of an unknown observer.
     */
    override fun observe(observer: TranscriptEvent2) = delegate.observe(observer)
    override fun unobserve(observer: TranscriptEvent2) = delegate.unobserve(observer)

    override fun dispatchToObservers(block: (TranscriptEvent2) -> Unit) =
        delegate.dispatchToObservers(block)

    /**
     * No entry point in this object calls the async variant. It is exposed only to satisfy the
     * ObservableSink contract.
     */
    override fun dispatchToObserversAsync(block: (TranscriptEvent2) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    fun hideAllTranscriptionDialog(confInstBytes: ByteArray) {
        // The elvis return exits before the log line, so a failed decode produces no log entry
        // here and no observer call. Every entry point below behaves the same way.
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        // The log message is built by concatenating the info object's string form, and this
        // happens whether or not any observer is registered.
        Logger4.log(TAG, "hideAllTranscriptionDialog called, confInstInfo=" + info)
        // The dispatcher runs the lambda once per registered observer, and each run receives the
        // same decoded info instance captured above.
        dispatchToObservers { observer ->
            observer.hideAllTranscriptionDialog(info)
        }
    }

    fun hideParticipantsAskHostToStartTranscriptionDialog(confInstBytes: ByteArray) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "hideParticipantsAskHostToStartTranscriptionDialog called, confInstInfo=" + info)
        dispatchToObservers { observer ->
            observer.hideParticipantsAskHostToStartTranscriptionDialog(info)
        }
    }

    fun hideParticipantsAskHostToStopTranscriptionDialog(confInstBytes: ByteArray) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "hideParticipantsAskHostToStopTranscriptionDialog called, confInstInfo=" + info)
        dispatchToObservers { observer ->
            observer.hideParticipantsAskHostToStopTranscriptionDialog(info)
        }
    }

    fun hideTranscriptUnSupportedDialog(confInstBytes: ByteArray) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "hideTranscriptUnSupportedDialog called, confInstInfo=" + info)
        dispatchToObservers { observer ->
            observer.hideTranscriptUnSupportedDialog(info)
        }
    }

    /**
     * userFrom and agree are passed through without any check, so observers receive the Long and
     * Boolean exactly as given.
     */
    fun onEnableMeetingTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onEnableMeetingTranscriptionRspReceived called, confInstInfo=" + info +
                ", userFrom=" + userFrom + ", agree=" + agree)
        dispatchToObservers { observer ->
            observer.onEnableMeetingTranscriptionRspReceived(info, userFrom, agree)
        }
    }

    /**
     * op is forwarded as a raw Int and msgId as given, so the meaning of their values is left to
     * observers.
     */
    fun onMeetingTranscriptMsgReceived(confInstBytes: ByteArray, msgId: String, op: Int) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onMeetingTranscriptMsgReceived called, confInstInfo=" + info +
                ", msgId=" + msgId + ", op=" + op)
        dispatchToObservers { observer ->
            observer.onMeetingTranscriptMsgReceived(info, msgId, op)
        }
    }

    fun onPolishTranscriptComplete(confInstBytes: ByteArray, success: Boolean, filepath: String) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onPolishTranscriptComplete called, confInstInfo=" + info +
                ", success=" + success + ", filepath=" + filepath)
        dispatchToObservers { observer ->
            observer.onPolishTranscriptComplete(info, success, filepath)
        }
    }

    fun onPolishTranscriptStarted(confInstBytes: ByteArray, filepath: String) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onPolishTranscriptStarted called, confInstInfo=" + info +
                ", filepath=" + filepath)
        dispatchToObservers { observer ->
            observer.onPolishTranscriptStarted(info, filepath)
        }
    }

    /**
     * Besides success and filepath, this entry point also forwards the polish flag, so a single
     * callback carries both the outcome and that flag.
     */
    fun onSaveTranscriptComplete(confInstBytes: ByteArray, success: Boolean, filepath: String, polish: Boolean) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onSaveTranscriptComplete called, confInstInfo=" + info +
                ", success=" + success + ", filepath=" + filepath + ", polish=" + polish)
        dispatchToObservers { observer ->
            observer.onSaveTranscriptComplete(info, success, filepath, polish)
        }
    }

    fun onStopTranscriptionRspReceived(confInstBytes: ByteArray, userFrom: Long, agree: Boolean) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onStopTranscriptionRspReceived called, confInstInfo=" + info +
                ", userFrom=" + userFrom + ", agree=" + agree)
        dispatchToObservers { observer ->
            observer.onStopTranscriptionRspReceived(info, userFrom, agree)
        }
    }

    fun onTranscriptionStartedIndicatorRefreshed(confInstBytes: ByteArray) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onTranscriptionStartedIndicatorRefreshed called, confInstInfo=" + info)
        dispatchToObservers { observer ->
            observer.onTranscriptionStartedIndicatorRefreshed(info)
        }
    }

    fun onUserBecomeHostCoHost(confInstBytes: ByteArray) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "onUserBecomeHostCoHost called, confInstInfo=" + info)
        dispatchToObservers { observer ->
            observer.onUserBecomeHostCoHost(info)
        }
    }

    /**
     * The start and stop ask-host entry points share one shape: the decoded info plus the
     * requesting userFrom, both forwarded unchanged.
     */
    fun showParticipantsAskHostToStartTranscriptionDialog(confInstBytes: ByteArray, userFrom: Long) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "showParticipantsAskHostToStartTranscriptionDialog called, confInstInfo=" + info +
                ", userFrom=" + userFrom)
        dispatchToObservers { observer ->
            observer.showParticipantsAskHostToStartTranscriptionDialog(info, userFrom)
        }
    }

    fun showParticipantsAskHostToStopTranscriptionDialog(confInstBytes: ByteArray, userFrom: Long) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "showParticipantsAskHostToStopTranscriptionDialog called, confInstInfo=" + info +
                ", userFrom=" + userFrom)
        dispatchToObservers { observer ->
            observer.showParticipantsAskHostToStopTranscriptionDialog(info, userFrom)
        }
    }

    /**
     * type is forwarded as a plain Int, while the matching hide entry point above takes only the
     * decoded info.
     */
    fun showTranscriptUnSupportedDialog(confInstBytes: ByteArray, type: Int) {
        val info = ConfInstInfoCodec.decode(confInstBytes) ?: return
        Logger4.log(TAG, "showTranscriptUnSupportedDialog called, confInstInfo=" + info +
                ", type=" + type)
        dispatchToObservers { observer ->
            observer.showTranscriptUnSupportedDialog(info, type)
        }
    }
}
