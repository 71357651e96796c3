/*
 * Receives interpretation events as raw conference-instance bytes plus a few plain arguments,
 * decodes the bytes into a ConfInstInfo2, logs the event and forwards it to every registered
 * InterpretationObserver. All observer bookkeeping and delivery go to one shared ZmSinkDispatcher,
 * so observe, unobserve and the event methods all act on the same registry. Each event method
 * follows the same order: decode, stop if decoding fails, log, then dispatch.
 */
package us.zoom.component.sdk.meetingsdk.sink.interpretation

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfInstInfoCodec
import us.zoom.proguard.InterpretationObserver
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
internal object ZmInterpretationSink : ObservableSink<InterpretationObserver> {
    private const val TAG = "ZmInterpretationSink"

    /**
     * Because an object holds this dispatcher, every caller of the sink shares it; observe,
     * unobserve and all dispatches go through this one instance.
     */
    private val dispatcher =
        ZmSinkDispatcher<InterpretationObserver>("InterpretationSink")

    override fun observe(observer: InterpretationObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: InterpretationObserver) {
        dispatcher.unobserve(observer)
    }

    /**
     * Returns null when the codec cannot produce a ConfInstInfo2, and each event method treats
     * that as a reason to drop the event.
     */
    private fun decode(bytes: ByteArray): ConfInstInfo2? = ConfInstInfoCodec.decode(bytes)

    @Suppress("unused")
    fun OnInterpretationStart(confInstBytes: ByteArray) {
        // A null decode ends the call before logging, so an undecodable event leaves no log line
        // and reaches no observer.
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnInterpretationStart called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        // The lambda runs with each observer as its receiver, so onInterpretationStart resolves to
        // the InterpretationObserver method and receives the info that was already decoded.
        dispatchToObservers {
            onInterpretationStart(confInstInfo)
        }
    }

    @Suppress("unused")
    fun OnInterpretationStop(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnInterpretationStop called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        dispatchToObservers {
            onInterpretationStop(confInstInfo)
        }
    }

    @Suppress("unused")
    fun OnInterpreterListChanged(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnInterpreterListChanged called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        dispatchToObservers {
            onInterpreterListChanged(confInstInfo)
        }
    }

    /**
     * listenLanguage is passed through as a raw Int, and nothing here checks or maps its value.
     */
    @Suppress("unused")
    fun OnInterpreterListenLanChanged(confInstBytes: ByteArray, listenLanguage: Int) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnInterpreterListenLanChanged called, " +
                    "confInstInfo=" +
                    confInstInfo +
                    ", listenLanguage=" +
                    listenLanguage
        )

        dispatchToObservers {
            onInterpreterListenLanChanged(confInstInfo, listenLanguage)
        }
    }

    /**
     * userID and changeType are logged and forwarded unchanged, so observers must interpret
     * changeType themselves.
     */
    @Suppress("unused")
    fun OnInterpreterInfoChanged(confInstBytes: ByteArray, userID: Long, changeType: Int) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnInterpreterInfoChanged called, " +
                    "confInstInfo=" +
                    confInstInfo +
                    ", userID=" +
                    userID +
                    ", changeType=" +
                    changeType
        )

        dispatchToObservers {
            onInterpreterInfoChanged(confInstInfo, userID, changeType)
        }
    }

    @Suppress("unused")
    fun OnParticipantActiveLanInvalid(confInstBytes: ByteArray) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnParticipantActiveLanInvalid called, " +
                    "confInstInfo=" +
                    confInstInfo
        )

        dispatchToObservers {
            onParticipantActiveLanInvalid(confInstInfo)
        }
    }

    @Suppress("unused")
    fun OnParticipantActiveLanChanged(confInstBytes: ByteArray, userID: Long) {
        val confInstInfo = decode(confInstBytes)
            ?: return

        Logger4.log(
            TAG,
            "OnParticipantActiveLanChanged called, " +
                    "confInstInfo=" +
                    confInstInfo +
                    ", userID=" +
                    userID
        )

        dispatchToObservers {
            onParticipantActiveLanChanged(confInstInfo, userID)
        }
    }

    /**
     * All seven event methods above call this variant, and none of them uses
     * dispatchToObserversAsync.
     */
    override fun dispatchToObservers(block: InterpretationObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: InterpretationObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }
}
