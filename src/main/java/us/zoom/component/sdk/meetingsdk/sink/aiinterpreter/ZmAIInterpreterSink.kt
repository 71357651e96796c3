/*
 * Relays AI interpretation events to every registered AiInterpreterObserver. Each on-method logs
 * its name and arguments under TAG, then calls one matching observer callback through
 * dispatchToObservers. Registration and both dispatch paths are forwarded unchanged to a single
 * ZmSinkDispatcher. Because this is an object, every caller shares that one observer list.
 */
package us.zoom.component.sdk.meetingsdk.sink.aiinterpreter

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.AiInterpreterObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmAIInterpreterSink : ObservableSink<AiInterpreterObserver> {

    private val TAG = "ZmInterpretationSink"

    /**
     * Holds the observers; the label passed in tells this dispatcher apart from the others built
     * the same way.
     */
    private val delegate = ZmSinkDispatcher<AiInterpreterObserver>("AIInterpreterSink")

    override fun observe(observer: AiInterpreterObserver) = delegate.observe(observer)

    override fun unobserve(observer: AiInterpreterObserver) = delegate.unobserve(observer)

    /**
     * Every event method below uses this synchronous path; the async variant is only offered to
     * outside callers.
     */
    override fun dispatchToObservers(block: (observer: AiInterpreterObserver) -> Unit) =
        delegate.dispatchToObservers(block)

    override fun dispatchToObserversAsync(block: (observer: AiInterpreterObserver) -> Unit) =
        delegate.dispatchToObserversAsync(block)

    fun onAIInterpretationFirstFrame() {
        Logger4.e(TAG, "onAIInterpretationFirstFrame called")
        dispatchToObservers { it.onFirstFrame() }
    }

    /**
     * action is handed on exactly as received, with no range check here.
     */
    fun onAIInterpretationPanelAction(action: Int) {
        Logger4.e(TAG, "onAIInterpretationPanelAction called, action:${action}")
        dispatchToObservers { it.onPanelAction(action) }
    }

    fun onAIInterpretationReady() {
        Logger4.e(TAG, "onAIInterpretationReady called")
        dispatchToObservers { it.onReady() }
    }

    fun onAIInterpretationSpeakerModeStart() {
        Logger4.e(TAG, "onAIInterpretationSpeakerModeStart called")
        dispatchToObservers { it.onSpeakerModeStart() }
    }

    fun onAIInterpretationSpeakerModeStop(stopReason: Int) {
        Logger4.e(TAG, "onAIInterpretationSpeakerModeStop called, stopReason:${stopReason}")
        dispatchToObservers { it.onSpeakerModeStop() }
    }

    fun onAIInterpretationStart() {
        Logger4.e(TAG, "onAIInterpretationStart called")
        dispatchToObservers { it.onStart() }
    }

    fun onAIInterpretationStop() {
        Logger4.e(TAG, "onAIInterpretationStop called")
        dispatchToObservers { it.onStop() }
    }

    /**
     * All four arguments reach observers unchanged, with the same values that were just logged.
     */
    fun onMeetingAIInterpSpeakingLanguageChanged(userId: Long, isSpeakOn: Boolean, speakLang: Int, isTranslatable: Boolean) {
        Logger4.e(TAG, "onMeetingAIInterpSpeakingLanguageChanged called, userId:${userId}, isSpeakOn:${isSpeakOn}, speakLang:${speakLang}, isTranslatable:${isTranslatable}")
        dispatchToObservers { it.onMeetingSpeakingLanguageChanged(userId, isSpeakOn, speakLang, isTranslatable) }
    }

    /**
     * The onMeeting methods call the onMeeting-prefixed callbacks, which are separate from the
     * plain start, stop and speaker-mode ones above.
     */
    fun onMeetingAIInterpretationSpeakerModeStart() {
        Logger4.e(TAG, "onMeetingAIInterpretationSpeakerModeStart called")
        dispatchToObservers { it.onMeetingSpeakerModeStart() }
    }

    fun onMeetingAIInterpretationSpeakerModeStop() {
        Logger4.e(TAG, "onMeetingAIInterpretationSpeakerModeStop called")
        dispatchToObservers { it.onMeetingSpeakerModeStop() }
    }

    fun onMeetingAIInterpretationStart() {
        Logger4.e(TAG, "onMeetingAIInterpretationStart called")
        dispatchToObservers { it.onMeetingStart() }
    }

    fun onMeetingAIInterpretationStop() {
        Logger4.e(TAG, "onMeetingAIInterpretationStop called")
        dispatchToObservers { it.onMeetingStop() }
    }
}
