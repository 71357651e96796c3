/*
 * Relays My Notes user interface events to registered MyNotesObserver instances. Each public entry
 * point logs its arguments under TAG, builds the conference info with mainConfInstInfo, then runs
 * the matching observer callback through dispatchToObservers. The observe, unobserve and dispatch
 * overrides simply forward to one shared ZmSinkDispatcher, so every entry point and every
 * registration goes through that same dispatcher.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.Logger4
import us.zoom.proguard.MyNotesObserver
import us.zoom.proguard.ObservableSink

@Keep
public object ZmMyNotesUniversalUiSink : ObservableSink<MyNotesObserver> {

    private const val TAG = "ZmMyNotesUniversalUiSink"

    private val dispatcher = ZmSinkDispatcher<MyNotesObserver>("ZmMyNotesUniversalUiSink")

    override fun observe(observer: MyNotesObserver) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: MyNotesObserver) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObservers(block: MyNotesObserver.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    override fun dispatchToObserversAsync(block: MyNotesObserver.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    public fun onBtnStartMyNotesClicked(includeMeetingTranscript: kotlin.Boolean) {
        Logger4.info(TAG, "[onBtnStartMyNotesClicked] includeMeetingTranscript=$includeMeetingTranscript")
        // Built once before dispatch, so every observer called for this click receives the same
        // ConfInstInfo2 instance.
        val confInstInfo = mainConfInstInfo()
        dispatchToObservers {
            onStartMyNotesClicked(confInstInfo, includeMeetingTranscript)
        }
    }

    public fun onBtnSignIn() {
        Logger4.info(TAG, "[onBtnSignIn]")
        val confInstInfo = mainConfInstInfo()
        dispatchToObservers {
            onSignInClicked(confInstInfo)
        }
    }

    public fun onMyNotesPageRefreshed() {
        Logger4.info(TAG, "[onMyNotesPageRefreshed]")
        val confInstInfo = mainConfInstInfo()
        dispatchToObservers {
            onPageRefreshed(confInstInfo)
        }
    }

    public fun onMyNotesStarted(started: kotlin.Boolean) {
        Logger4.info(TAG, "[onMyNotesStarted] started=$started")
        val confInstInfo = mainConfInstInfo()
        dispatchToObservers {
            onStarted(confInstInfo, started)
        }
    }

    public fun onNotesTranscriptResultReceived(
        stopStatus: kotlin.Boolean,
        targetGuid: kotlin.String,
        triggerByMyself: kotlin.Boolean,
        autoResume: kotlin.Boolean,
    ) {
        // Only stopStatus and the guid are logged; triggerByMyself and autoResume still reach
        // observers but never appear in the log line.
        Logger4.info(TAG, "[onNotesTranscriptResultReceived] stopStatus=$stopStatus guid=$targetGuid")
        val confInstInfo = mainConfInstInfo()
        dispatchToObservers {
            onTranscriptResultReceived(confInstInfo, stopStatus, targetGuid, triggerByMyself, autoResume)
        }
    }

    /**
     * Creates a new ConfInstInfo2 with a fixed argument on every call, rather than decoding it
     * from caller bytes as the emoji and raise-hand sinks do, so these events carry no conference
     * data supplied by the caller.
     */
    private fun mainConfInstInfo(): ConfInstInfo2 {
        return ConfInstInfo2(1)
    }
}
