/*
 * Singleton that holds the transcription feature's shared state: an optional API and a
 * PresentModeProvider whose sink dispatcher, live transcript state, host listener, controllers and
 * coroutine scope the module works through. initialize subscribes the live transcript state to the
 * sink dispatcher. release undoes that, cancels the scope and swaps in a fresh holder, so the
 * nullable getters return null unless initialize has run. The two composable entry points read UI
 * state from the holder's dialog and detail controllers. They route each button callback through a
 * small private helper that calls one controller method, and some helpers then run the caller's
 * onDismiss.
 */
package us.zoom.component.features.transcription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import us.zoom.component.features.transcription.business.TranscriptionSinkDispatcher
import us.zoom.component.features.transcription.data.StopTranscriptionUIState
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.AskStopTranscriptDialog
import us.zoom.proguard.HostChangeListener
import us.zoom.proguard.LiveTranscriptState
import us.zoom.proguard.Logger4
import us.zoom.proguard.PresentModeProvider
import us.zoom.proguard.StopTranscriptionConfirmDialog
import us.zoom.proguard.StopTranscriptionDialog
import us.zoom.proguard.TranscriptionApi
import us.zoom.proguard.TranscriptionController
import us.zoom.proguard.TranscriptionDetailContent
import us.zoom.proguard.TranscriptionDetailController
import us.zoom.videomeetings.R

object TranscriptionMgr {

    private const val TAG = "TranscriptionMgr"

    /**
     * Set only through setApi and null until then; PresentModeDispatcher treats a null API or null
     * info as the clickable reason.
     */
    var api: TranscriptionApi? = null
        private set

    /**
     * Replaced by a new PresentModeProvider on release, so anyone who kept the old instance still
     * holds its cancelled scope; read this property again after a release.
     */
    var componentHolder: PresentModeProvider = PresentModeProvider()
        private set
    /**
     * Guards initialize and release against running twice, and makes the getters and the pause,
     * resume and stop calls do nothing while false.
     */
    private var initialized = false

    /**
     * Returns null before initialize and after release, even though componentHolder itself is
     * never null.
     */
    fun getSinkDispatcher(): TranscriptionSinkDispatcher? =
        if (!initialized) null else componentHolder.sinkDispatcher

    fun setApi(api: TranscriptionApi) {
        this.api = api
    }

    fun getTranscriptionSession(): LiveTranscriptState? =
        if (!initialized) null else componentHolder.liveTranscriptState

    fun getContext(): Context = AppContextProvider.getContext()

    fun isInitialized(): Boolean = initialized

    fun getTranscriptionHost(): HostChangeListener? =
        if (!initialized) null else componentHolder.hostListener

    /**
     * A second call does nothing, so the observer is added once per initialize and release cycle.
     */
    fun initialize() {
        if (!initialized) {
            initialized = true
            componentHolder.run {
                sinkDispatcher.addObserver(liveTranscriptState)
            }
            Logger4.info(TAG, "Transcription module initialized")
        }
    }

    fun release() {
        if (initialized) {
            componentHolder.run {
                sinkDispatcher.removeObserver(liveTranscriptState)
                // After this and the cancel below, the scope can no longer launch work, which is
                // why the holder is replaced next.
                scope.coroutineContext.cancelChildren()
                scope.cancel()
            }
            // A fresh holder gives the next initialize an uncancelled scope and new controllers
            // rather than reusing cancelled ones.
            componentHolder = PresentModeProvider()
            initialized = false
            Logger4.info(TAG, "Transcription module released")
        }
    }

    /**
     * Like the two methods below, this is a no-op until initialize has run, so calls made earlier
     * are dropped, not queued.
     */
    fun pauseTranscription() {
        if (initialized) componentHolder.transcriptionController.pause()
    }

    fun resumeTranscription() {
        if (initialized) componentHolder.detailController.show()
    }

    fun stopTranscription() {
        if (initialized) componentHolder.detailController.dismiss()
    }

    private fun PresentModeDispatcher2(controller: TranscriptionController) {
        controller.pause()
    }

    private fun onStopDialogCancel(controller: TranscriptionController) {
        controller.resume()
    }

    private fun PresentModeDispatcher0(controller: TranscriptionController) {
        controller.resume()
    }

    private fun PresentModeDispatcher3(controller: TranscriptionController) {
        controller.start()
    }

    private fun ServiceResponseParser(controller: TranscriptionController) {
        controller.cancel()
    }

    /**
     * Confirms first and only then runs the callback; the stop dialog passes its onDismiss here,
     * so the dialog closes after confirm returns.
     */
    private fun PresentModeDispatcher1(controller: TranscriptionController, function: () -> Unit) {
        controller.confirm()
        function()
    }

    private fun PresentModeInteractionCoordinator(controller: TranscriptionController, function: () -> Unit) {
        controller.confirm()
        function()
    }

    /**
     * Calls stop before the callback; in the request dialog this is the one action that also
     * closes the dialog.
     */
    private fun startTranscriptionDetailSession(controller: TranscriptionController, function: () -> Unit) {
        controller.stop()
        function()
    }

    private fun ServiceResponseParser1(controller: TranscriptionDetailController) {
        controller.dismiss()
    }

    // Confirms a pending ask-to-stop, tells why the host can't be asked, or sends the request.
    private fun PresentModeDispatcher(controller: TranscriptionDetailController) {
        // When an ask-to-stop is already in progress, it is confirmed instead of a second request
        // being started.
        if (controller.isAskStopOngoing()) {
            componentHolder.dialogController.confirmAskStop()
        } else {
            // Example: with api unset, reason becomes the clickable value, the when falls to else,
            // and askStop is called.
            val reason = api?.transcriptionInfo?.notClickableReason
                ?: ConfAppProtos.AskStopTranscriptButtonNotClickableReason.ASK_STOP_TRANSCRIPT_BUTTON_CLICKABLE
            when (reason) {
                ConfAppProtos.AskStopTranscriptButtonNotClickableReason.ASK_STOP_TRANSCRIPT_BUTTON_NOT_CLICKABLE_NO_HOST_IN_MEETING -> {
                    ZMPrismToast.make(
                        context = getContext(),
                        text = getContext().getString(
                            R.string.zm_ask_stop_transcript_no_host_1121770,
                        ),
                    )
                        .setSentiment(2)
                        .show()
                }

                ConfAppProtos.AskStopTranscriptButtonNotClickableReason.ASK_STOP_TRANSCRIPT_BUTTON_NOT_CLICKABLE_NO_SUPPORTED_HOST_IN_MEETING -> {
                    ZMPrismToast.make(
                        context = getContext(),
                        text = getContext().getString(
                            R.string.zm_ask_stop_transcript_host_not_supported_1121770,
                        ),
                    )
                        .setSentiment(2)
                        .show()
                }

                else -> {
                    componentHolder.dialogController.askStop()
                }
            }
        }
        // Runs on every path, including both toast cases, so the detail page is dismissed even
        // when the host could not be asked.
        controller.dismiss()
    }

    /**
     * Recomposes whenever the dialog controller's uiState changes; the dialog type picks which
     * dialog to draw, and any other type draws nothing.
     */
    @Composable
    fun showStopDialog(onDismiss: () -> Unit) {
        val dialogController = componentHolder.dialogController
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the dialog may show the last value while in the background.
        val conversation by dialogController.uiState.collectAsStateWithLifecycle()

        when (conversation.dialogType) {
            // onConfirm confirms and then calls onDismiss, and onCancel calls start on the same
            // controller without dismissing.
            StopTranscriptionUIState.StopDialogType.STOP_CONFIRM -> {
                StopTranscriptionConfirmDialog(
                    onConfirm = { PresentModeInteractionCoordinator(dialogController, onDismiss) },
                    onCancel = { PresentModeDispatcher3(dialogController) },
                )
            }

            // Pause and cancel only call the controller and leave the dialog composed; only onStop
            // also calls onDismiss.
            StopTranscriptionUIState.StopDialogType.REQUEST_RECEIVED -> {
                StopTranscriptionDialog(
                    requesterName = conversation.requesterName,
                    checkboxChecked = conversation.isCheckboxChecked,
                    onPause = { PresentModeDispatcher2(dialogController) },
                    onStop = { startTranscriptionDetailSession(dialogController, onDismiss) },
                    onCancel = { onStopDialogCancel(dialogController) },
                    isOnWebinar = conversation.isWebinar,
                )
            }

            // Only onConfirm calls onDismiss; onCheck calls resume and onConfirmCancel calls
            // cancel on the controller.
            StopTranscriptionUIState.StopDialogType.ASK_HOST -> {
                AskStopTranscriptDialog(
                    checkboxChecked = conversation.isCheckboxChecked,
                    onConfirmCancel = { ServiceResponseParser(dialogController) },
                    onConfirm = { PresentModeDispatcher1(dialogController, onDismiss) },
                    onCheck = { PresentModeDispatcher0(dialogController) },
                    deleteAssetsHidden = conversation.isDeleteAssetsHidden,
                )
            }

            else -> {
                // show none dialog content
            }
        }
    }

    @Composable
    fun createTranscriptionDetailPage(onDismiss: () -> Unit) {
        val controller = componentHolder.detailController
        val uiState by controller.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so show is called once each time the page enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            controller.show()
        }
        val isVisible = uiState.isVisible
        // Remembered, so it survives recomposition but starts as false again when the page
        // re-enters composition. Example: the states false, true, false call onDismiss once, on
        // the second false.
        var wasShown by remember { mutableStateOf(false) }
        // Keyed on isVisible, so this runs on first composition and again only when visibility
        // changes. It calls onDismiss when isVisible is false after the page has been visible.
        LaunchedEffect(isVisible) {
            if (isVisible) {
                wasShown = true
            } else if (wasShown) {
                onDismiss()
            }
        }
        TranscriptionDetailContent(
            uiState = uiState,
            onStartOrStopClick = { PresentModeDispatcher(controller) },
            onCancelClick = { ServiceResponseParser1(controller) },
        )
    }

    enum class UIArchType {
        VIDEOBOX,
        BUSINESS_LINE,
    }
}
