package us.zoom.component.businessline.meeting.layout.common.controller

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.ControlPanelState
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4

/**
 * Meeting-scoped controller for the Compose control panel.
 *
 * Responsibilities:
 *  - Observes conference status
 *  - Manages control panel visibility with auto-hide timer
 *  - Listens to the event bus for click and panel visibility events
 */
class ZmMeetingControlPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingControlPageController"
        private const val AUTO_HIDE_DELAY_MS = 5000L
    }

    private val controlState = MutableStateFlow(ControlPanelState())
    val controlStateFlow: StateFlow<ControlPanelState> = controlState

    private var hideJob: Job? = null

    private val confStatusListener = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // Only command 8 reaches the handler; every other status change is ignored.
            if (cmd == 8) handleConfInstInfo(confInstInfo)
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun getContext(): Context = appCtx


    override fun onPrepare() {
        super.onPrepare()
        // Paired with the unobserve in onClear; registering twice without clearing would deliver
        // each status change twice.
        sdk.getConfStatusEvents().observe(confStatusListener)

        listenToCustomEvents()
    }

    override fun onClear() {
        super.onClear()
        sdk.getConfStatusEvents().unobserve(confStatusListener)
        // Forces the published state to hidden so later readers of the flow do not see a visible
        // panel after clear.
        controlState.value = controlStateFlow.value.copy(visible = false)
    }


    // ── Status handlers ───────────────────────────────────────────────────────

    private fun handleConfInstInfo(data: ConfInstInfo2) {
        // This controller only owns panel visibility (toggle + auto-hide).
    }


    // ── Custom event listener ─────────────────────────────────────────────────

    private fun listenToCustomEvents() {
        eventBus.subscribeCustomEvents(getClearScope()) { event: ConfEvent ->
            when (event) {
                is ConfEvent.GlobalClickPosition -> { toggleControlPanel() }
                is ConfEvent.PanelVisibilityEvent -> { setControlPanelVisible(!event.isVisible) }
                else -> {}
            }
        }
    }

    // ── Control panel visibility management ───────────────────────────────────

    /** Toggles the control panel visibility. */
    private fun toggleControlPanel() {
        Logger4.debug(TAG, "toggleControlPanel called")
        // Showing the panel starts the 5 s auto-hide timer, and hiding it cancels any pending
        // timer.
        updateControlPanelState(!controlStateFlow.value.visible)
    }

    /**
     * Starts the auto-hide timer when [trigger] is true, otherwise cancels it
     * without changing the visibility.
     */
    private fun setControlPanelVisible(trigger: Boolean) {
        // Cancelling first keeps at most one hide timer pending at any time.
        hideJob?.cancel()
        hideJob = null

        if (trigger) {
            // Restart the auto-hide timer
            scheduleHideControlPanel()
        }
    }

    private fun updateControlPanelState(show: Boolean) {
        controlState.value = controlStateFlow.value.copy(visible = show)
        setControlPanelVisible(show)
    }

    private fun scheduleHideControlPanel() {
        hideJob?.cancel()
        // The timer runs in activeScope; a toggle or visibility event within 5000 ms cancels it
        // before it fires.
        hideJob = getActiveScope().launch {
            delay(AUTO_HIDE_DELAY_MS)
            // Copies from the state current at fire time, so fields changed during the delay are
            // kept.
            controlState.value = controlStateFlow.value.copy(visible = false)
        }
    }
}
