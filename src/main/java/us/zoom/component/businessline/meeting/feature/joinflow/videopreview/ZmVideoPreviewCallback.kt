/*
 * Relays conference status callbacks and event-bus refresh events to a PreviewListener. register()
 * subscribes to both sources and unregister() detaches both, so the two calls must be paired. The
 * listener is called on the thread that delivers each event. Most callbacks are forwarded
 * unchanged, but device status changes pass through only for one command/result pair.
 */
package us.zoom.component.businessline.meeting.feature.joinflow.videopreview

import kotlinx.coroutines.Job
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.PreviewListener

class ZmVideoPreviewCallback(
    private val sdk: ConfSdk,
    private val interf: PreviewListener
) : ConfStatusListener {

    companion object {
        private const val TAG = "ZmVideoPreviewCallback"
    }

    private var listenJob: Job? = null

    /**
     * Subscribes to the event bus first, then attaches to the SDK's conference status events;
     * until unregister runs, both keep calling into this object.
     */
    fun register() {
        listenToCustomEvents(true)
        sdk.getConfStatusEvents().observe(this)
    }

    fun unregister() {
        listenToCustomEvents(false)
        sdk.getConfStatusEvents().unobserve(this)
    }

    private fun listenToCustomEvents(listen: Boolean) {
        if (listen) {
            // The returned Job is the handle for the bus subscription; unregister cancels it to
            // stop delivery.
            listenJob = AiInterpreterServiceLocator.eventBus().subscribeCustomEvents(AiInterpreterServiceLocator.scope()) { onCustomEvent(it) }
        } else {
            // Nulling after cancel means a second unregister, or one with no prior register, does
            // nothing.
            listenJob?.cancel()
            listenJob = null
        }
    }

    private fun onCustomEvent(event: ConfEvent) {
        if (event is ConfEvent.Refresh) {
            interf.refresh()
        }
    }

    override fun OnConfInstCleared(confInstInfo: ConfInstInfo2) {
        interf.onConfInstCleared()
    }

    override fun OnConfInstUpdated(confInstInfo: ConfInstInfo2) {
        interf.onConfInstUpdated()
    }

    override fun OnDownLoadTempVBStatus(confInstInfo: ConfInstInfo2, status: Int) {
        interf.onDownLoadTempVBStatus(status)
    }

    override fun OnDeviceStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Int) {
        // Only the cmd 3 with ret 3 combination reaches the listener; every other device status
        // change is dropped.
        if (cmd == 3 && ret == 3) {
            interf.onDeviceStatusChanged()
        }
    }

    override fun OnSettingStatusChanged(confInstInfo: ConfInstInfo2, settingOption: Int) {
        interf.onSettingStatusChanged(settingOption)
    }
}
