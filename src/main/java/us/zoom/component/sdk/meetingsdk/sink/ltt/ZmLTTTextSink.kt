/*
 * Takes live-transcription and caption events that arrive as a conference-instance byte array plus
 * plain values, and passes each one on to the CaptionStatusListener observers held by one shared
 * dispatcher. Every event handler follows the same path: decode the bytes into a ConfInstInfo2,
 * log the call, then hand a lambda to dispatchToObservers that calls the same-named listener
 * method with the decoded info and the other arguments unchanged. If decoding fails, the handler
 * returns before logging or dispatching, so no observer sees that event. Observers must be
 * registered through observe before an event arrives to receive it.
 */
package us.zoom.component.sdk.meetingsdk.sink.ltt

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.CaptionStatusListener
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmLTTTextSink : ObservableSink<CaptionStatusListener> {
    /**
     * Used as the log tag by every handler; it differs from the name given to the dispatcher
     * below.
     */
    private const val TAG = "ZmLTTTextSink"
    /**
     * Because this is a singleton object, this one dispatcher holds the observer set for the whole
     * process, and all registration and fan-out in this file goes through it.
     */
    private val dispatcher = ZmSinkDispatcher<CaptionStatusListener>("LTTTextSink")



    /**
     * Registration is delegated as is, so the dispatcher decides how repeated or concurrent
     * registrations behave.
     */
    override fun observe(observer: CaptionStatusListener) {
        dispatcher.observe(observer)
    }



    override fun unobserve(observer: CaptionStatusListener) {
        dispatcher.unobserve(observer)
    }



    // Returns null when the bytes cannot be decoded; such events are dropped.
    private fun decode(data: ByteArray): ConfInstInfo2? {
        return ConfInstInfoCodec.decode(data)
    }



    /**
     * The language arrives as an Int code and is forwarded without being checked or mapped.
     */
    fun OnASRIdentifiedSpeakingLanguage(confInstBytes: ByteArray, speakingLanguage: Int) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnASRIdentifiedSpeakingLanguage called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnASRIdentifiedSpeakingLanguage(
                confInstInfo,
                speakingLanguage
            )
        }
    }



    /**
     * Both language codes are logged and forwarded in the same order: configured first, then
     * potential.
     */
    fun OnEventSpeakingLanguageIncorrect(
        confInstBytes: ByteArray,
        configuredLanguage: Int,
        potentialLanguage: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnEventSpeakingLanguageIncorrect called, confInstInfo=$confInstInfo" +
                ", configuredLanguage=$configuredLanguage, potentialLanguage=$potentialLanguage"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnEventSpeakingLanguageIncorrect(
                confInstInfo,
                configuredLanguage,
                potentialLanguage
            )
        }
    }



    /**
     * Only the conference-instance bytes are decoded here. The content array is forwarded raw, and
     * it is left out of the log line, which records just the conference info and op.
     */
    fun OnLTTTextMessageReceived(
        confInstBytes: ByteArray,
        contentArray: ByteArray,
        op: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnLTTTextMessageReceived called, confInstInfo=$confInstInfo, op=$op"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnLTTTextMessageReceived(
                confInstInfo,
                contentArray,
                op
            )
        }
    }



    /**
     * The new language comes before the old one in the parameters, the log text and the listener
     * call, so swapping the arguments would silently invert the reported change.
     */
    fun OnMeetingSpeakingLanguageUpdated(
        confInstBytes: ByteArray,
        newLanguage: Int,
        oldLanguage: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnMeetingSpeakingLanguageUpdated called, confInstInfo=$confInstInfo" +
                ", newLanguage=$newLanguage, oldLanguage=$oldLanguage"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnMeetingSpeakingLanguageUpdated(
                confInstInfo,
                newLanguage,
                oldLanguage
            )
        }
    }



    /**
     * Unlike the ByUser variant below, this log line does not include newLanguage, although the
     * value is still forwarded to observers.
     */
    fun OnMeetingSpeakingLanguageUpdatedByRoster(
        confInstBytes: ByteArray,
        newLanguage: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnMeetingSpeakingLanguageUpdatedByRoster called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnMeetingSpeakingLanguageUpdatedByRoster(
                confInstInfo,
                newLanguage
            )
        }
    }



    fun OnMeetingSpeakingLanguageUpdatedByUser(
        confInstBytes: ByteArray,
        newLanguage: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnMeetingSpeakingLanguageUpdatedByUser called, confInstInfo=$confInstInfo, newLanguage=$newLanguage"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnMeetingSpeakingLanguageUpdatedByUser(
                confInstInfo,
                newLanguage
            )
        }
    }



    /**
     * This handler carries no data beyond the conference info, so the listener call takes only the
     * decoded value.
     */
    fun OnStartLTTRequestApproved(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnStartLTTRequestApproved called, confInstInfo=$confInstInfo"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnStartLTTRequestApproved(confInstInfo)
        }
    }



    /**
     * userFrom is a Long user identifier and is passed through unchanged, together with the
     * translation flag.
     */
    fun OnStartLTTRequestReceived(
        confInstBytes: ByteArray,
        userFrom: Long,
        enableTranslation: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnStartLTTRequestReceived called, confInstInfo=$confInstInfo" +
                ", userFrom=$userFrom, enableTranslation=$enableTranslation"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnStartLTTRequestReceived(
                confInstInfo,
                userFrom,
                enableTranslation
            )
        }
    }



    fun OnStatusUpdated(
        confInstBytes: ByteArray,
        status: Int
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "OnStatusUpdated called, confInstInfo=$confInstInfo, status=$status"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.OnStatusUpdated(
                confInstInfo,
                status
            )
        }
    }



    /**
     * The language, source and success values are logged and forwarded as is. This handler follows
     * the same decode-then-dispatch rule as the others, despite its different naming style.
     */
    fun SinkSub(
        confInstBytes: ByteArray,
        language: Int,
        source: Int,
        success: Boolean
    ) {
        val confInstInfo = decode(confInstBytes) ?: return
        Logger4.log(
            TAG,
            "SinkSub called, confInstInfo=$confInstInfo" +
                ", language=$language, source=$source, success=$success"
        )
        dispatchToObservers { listener: CaptionStatusListener ->
            listener.SinkSub(
                confInstInfo,
                language,
                source,
                success
            )
        }
    }




    /**
     * Every handler in this object uses this path rather than the async one below, and it
     * delegates straight to the shared dispatcher.
     */
    override fun dispatchToObservers(block: (CaptionStatusListener) -> Unit) {
        dispatcher.dispatchToObservers(block)
    }




    /**
     * No handler in this object calls the async variant; it exists to satisfy ObservableSink.
     */
    override fun dispatchToObserversAsync(block: (CaptionStatusListener) -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }


}
