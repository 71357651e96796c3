/*
 * Keeps one transcript icon in the meeting status bar in step with the transcription API's
 * visibility flag. onInitialize registers this object with the transcription sink dispatcher and
 * pushes the current state, and onCleanup unregisters it. Each indicator-visibility callback
 * recomputes the items through getStatusItems and then updates or removes the entry under
 * TRANSCRIPT_STATUS_KEY. Tapping the icon shows a lazily built UI coordinator on the top activity.
 * The coordinator's dialog callback tracks an event and emits a dialog event on the interpreter
 * locator's scope.
 */
package us.zoom.component.businessline.meeting.feature.transcription.status

import android.content.Context
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.events.ZmMeetingDialogEvent
import us.zoom.component.features.transcription.TranscriptionMgr
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AvatarCreateEsState
import us.zoom.proguard.BaseStatusManager
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ITranscriptionStatusSink
import us.zoom.proguard.ITranscriptionUICoordinator
import us.zoom.proguard.Logger4
import us.zoom.proguard.TranscriptionUICoordinator
import us.zoom.videomeetings.R

public class ZmTranscriptionStatusManager(
    private val sdk: ConfSdk,
    private val appCtx: Context
) : BaseStatusManager(TRANSCRIPT_STATUS_KEY), ITranscriptionStatusSink {

    companion object {
        private const val TAG = "ZmTranscriptionStatusManager"
        private const val TRANSCRIPT_STATUS_KEY = "transcript_status"
    }

    /**
     * Kept as a Lazy so the coordinator is built only on the first tap; the uiCoordinator property
     * delegates to it.
     */
    private val uiCoordinatorLazy = lazy { createCoordinator() }
    
    override fun onInitialize() {
        Logger4.debug(TAG, "[onInitialize()] initializing transcript status manager")
        // If the dispatcher is null, no visibility callbacks will arrive, but the initial status
        // below is still pushed.
        TranscriptionMgr.getSinkDispatcher()?.addObserver(this)
        updateTranscriptStatus()
    }

    // Tracking failures are logged and otherwise ignored.
    private fun trackEvent(eventType: Int) {
        try {
            sdk.features().getEventTracker().trackEvent(eventType)
        } catch (e: Exception) {
            Logger4.error(TAG, "Error tracking event", e)
        }
    }

    override fun onTranscriptIndicatorVisibilityChanged(visible: Boolean) {
        Logger4.debug(TAG, "[onTranscriptIndicatorVisibilityChanged()] visible=$visible")
        updateTranscriptStatus()
    }

    private val uiCoordinator: ITranscriptionUICoordinator by uiCoordinatorLazy

    /**
     * The dialog callback tracks event 8 first. It then emits the dialog event inside a coroutine
     * on the locator's scope, so the callback returns without waiting for the emit.
     */
    private fun createCoordinator(): TranscriptionUICoordinator = TranscriptionUICoordinator(
        onShowDialog = {
            trackEvent(8)
            AiInterpreterServiceLocator.scope().launch {
                AiInterpreterServiceLocator.eventBus()
                    .emitDialogEvent(ZmMeetingDialogEvent.HideMuteEvent(ZmMeetingDialogEvent.Action.SHOW))
            }
        }
    )

    private fun showTranscriptionUi() {
        // With no top activity, a tap is ignored.
        ActivityHolder.getTopActivity()?.let { activity ->
            uiCoordinator.show(activity)
        }
    }

    private fun updateTranscriptStatus() {
        Logger4.debug(TAG, "[updateTranscriptStatus()] updating transcript status")
        // getStatusItems yields either one entry under TRANSCRIPT_STATUS_KEY or an empty map. A
        // non-empty map therefore means the icon is visible and its fresh state replaces the old
        // one, while an empty map removes the key.
        val currentItems = getStatusItems()
        if (currentItems.isNotEmpty()) {
            currentItems[TRANSCRIPT_STATUS_KEY]?.let {
                updateStatusItem(it)
            }
            Logger4.debug(TAG, "[updateTranscriptStatus()] transcript status item updated")
        } else {
            removeStatusItem(TRANSCRIPT_STATUS_KEY)
            Logger4.debug(TAG, "[updateTranscriptStatus()] transcript status item removed")
        }
    }

    override fun onCleanup() {
        Logger4.debug(TAG, "[onCleanup()] cleaning transcript status manager")
        TranscriptionMgr.getSinkDispatcher()?.removeObserver(this)
    }

    /**
     * The state is rebuilt on every call from the current conference instance. If
     * isTranscriptIconVisible returns true, the result is a one-entry map whose click opens the
     * transcription UI; if it returns false, the result is an empty map.
     */
    override fun getStatusItems(): Map<String, AvatarCreateEsState> {
        val confInstInfo = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
        val showIcon = sdk.features().getTranscriptionApi().isTranscriptIconVisible(confInstInfo)
        
        Logger4.info(TAG, "Transcript Icon isVisible = $showIcon")
        
        return if (showIcon) {
            mapOf(TRANSCRIPT_STATUS_KEY to AvatarCreateEsState(
                TRANSCRIPT_STATUS_KEY,
                R.drawable.icon_status_bar_transcript,
                contentDescription = appCtx.getString(R.string.zm_transcript_icon_ax_1121770),
                onClick = ::showTranscriptionUi,
                onLongClick = ::doNothing,
                isBlinking = false,
                isHighlighted = false,
                isLoading = false
            ))
        } else {
            emptyMap()
        }
    }

    /**
     * Long-press handler for the icon, so long presses have no effect.
     */
    private fun doNothing() {}
}
