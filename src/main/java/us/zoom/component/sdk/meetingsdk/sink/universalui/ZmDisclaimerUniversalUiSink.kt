/*
 * Relays custom-disclaimer UI actions from the meeting SDK to registered
 * DisclaimerUniversalUiEvent observers. Each public action reads the current ConfInstInfo2 from
 * ZmMeetingSDKMgr, logs it with any integer arguments, and then calls the observer method of the
 * same name through the dispatcher, passing that info first. Observers join with observe and leave
 * with unobserve, and the dispatcher is the only state this object holds. The disclaimerType and
 * updateTypes integers are passed on unchanged and are never checked or interpreted here.
 */
package us.zoom.component.sdk.meetingsdk.sink.universalui

import androidx.annotation.Keep
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.DisclaimerUniversalUiEvent
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableSink

@Keep
object ZmDisclaimerUniversalUiSink : ObservableSink<DisclaimerUniversalUiEvent> {

    private const val TAG = "ZmDisclaimerUniversalUiSink"

    /**
     * The single dispatcher holds the observer registrations for this sink; its label omits the Zm
     * prefix that TAG carries.
     */
    private val dispatcher = ZmSinkDispatcher<DisclaimerUniversalUiEvent>(
        "DisclaimerUniversalUiSink"
    )

    /**
     * The four overrides only forward to the dispatcher, so registration and delivery behave
     * exactly as ZmSinkDispatcher defines them.
     */
    override fun observe(observer: DisclaimerUniversalUiEvent) {
        dispatcher.observe(observer)
    }

    override fun unobserve(observer: DisclaimerUniversalUiEvent) {
        dispatcher.unobserve(observer)
    }

    override fun dispatchToObserversAsync(block: DisclaimerUniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObserversAsync(block)
    }

    override fun dispatchToObservers(block: DisclaimerUniversalUiEvent.() -> Unit) {
        dispatcher.dispatchToObservers(block)
    }

    /**
     * Each action calls this once before logging, so the info written to the log is the same
     * object that observers receive.
     */
    private fun currentConfInstInfo(): ConfInstInfo2 {
        return ZmMeetingSDKMgr.getConfInstInfo()
    }

    fun leaveMeeting() {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[leaveMeeting] dispatch, confInstInfo=$confInstInfo")
        // Every action here uses dispatchToObservers rather than the Async variant; inside the
        // block, the call resolves to the observer's method because the observer is the lambda
        // receiver.
        dispatchToObservers {
            leaveMeeting(confInstInfo)
        }
    }

    fun showStandaloneCustomDisclaimer(disclaimerType: Int) {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[showStandaloneCustomDisclaimer] dispatch, confInstInfo=$confInstInfo, disclaimerType=$disclaimerType")
        dispatchToObservers {
            showStandaloneCustomDisclaimer(confInstInfo, disclaimerType)
        }
    }

    /**
     * updateTypes and disclaimerType go to observers unchanged, so both their meaning and their
     * valid range are set by the observer side.
     */
    fun updateConsolidatedCustomDisclaimer(updateTypes: Int, disclaimerType: Int) {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[updateConsolidatedCustomDisclaimer] dispatch, confInstInfo=$confInstInfo, updateTypes=$updateTypes, disclaimerType=$disclaimerType")
        dispatchToObservers {
            updateConsolidatedCustomDisclaimer(confInstInfo, updateTypes, disclaimerType)
        }
    }

    fun updateStandaloneCustomDisclaimer(disclaimerType: Int) {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[updateStandaloneCustomDisclaimer] dispatch, confInstInfo=$confInstInfo, disclaimerType=$disclaimerType")
        dispatchToObservers {
            updateStandaloneCustomDisclaimer(confInstInfo, disclaimerType)
        }
    }

    /**
     * The consolidated close takes no disclaimerType, unlike the standalone close below, which
     * passes one.
     */
    fun closeConsolidatedCustomDisclaimer() {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[closeConsolidatedCustomDisclaimer] dispatch, confInstInfo=$confInstInfo")
        dispatchToObservers {
            closeConsolidatedCustomDisclaimer(confInstInfo)
        }
    }

    fun closeStandaloneCustomDisclaimer(disclaimerType: Int) {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[closeStandaloneCustomDisclaimer] dispatch, confInstInfo=$confInstInfo, disclaimerType=$disclaimerType")
        dispatchToObservers {
            closeStandaloneCustomDisclaimer(confInstInfo, disclaimerType)
        }
    }

    fun showConsolidatedCustomDisclaimer() {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[showConsolidatedCustomDisclaimer] dispatch, confInstInfo=$confInstInfo")
        dispatchToObservers {
            showConsolidatedCustomDisclaimer(confInstInfo)
        }
    }

    /**
     * This differs from showConsolidatedCustomDisclaimer only in the observer method it calls; the
     * info lookup and logging are the same.
     */
    fun showConsolidatedCustomDisclaimerCenterTop() {
        val confInstInfo = currentConfInstInfo()
        Logger4.log(TAG, "[showConsolidatedCustomDisclaimerCenterTop] dispatch, confInstInfo=$confInstInfo")
        dispatchToObservers {
            showConsolidatedCustomDisclaimerCenterTop(confInstInfo)
        }
    }
}
