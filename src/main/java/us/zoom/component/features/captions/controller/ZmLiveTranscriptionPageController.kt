package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionSettings
import us.zoom.proguard.CaptionUiState
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost

/**
 * Observes caption state changes and updates the UI state accordingly.
 * 
 * Live messages are handled in three scenarios:
 * 1. Translation Off - updating content message only
 * 2. Translation On, ShowOriginalAndTranslated Off - updating translation message only  
 * 3. Translation On, ShowOriginalAndTranslated On - updating both messages
 */
class ZmLiveTranscriptionPageController(
    appCtx: Context,
    private val captionApi: CaptionApi?,
    private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {

    private val appContext: Context = appCtx
    private val captionState = MutableStateFlow(CaptionUiState())
    /**
     * Read-only view of captionState; only this controller writes new UI state.
     */
    val captionStateFlow: StateFlow<CaptionUiState> = captionState.asStateFlow()
    
    // Get initial settings - will be updated asynchronously
    private var captionSettings: CaptionSettings = CaptionSettings.default()

    private var host: ZmPageHost? = null
    
    companion object {
        private const val TAG = "ZmLiveTranscriptionPageController"
    }

    override fun getContext(): Context = appContext

    /**
     * Set the page host
     */
    fun setHost(host: ZmPageHost) {
        this.host = host
    }

    /**
     * The cache is only measured for the log and never modified.
     */
    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        // Only live messages are shown; historical messages are just logged
        Logger4.i(TAG, "onMessageUpdated: received ${cache.size} messages")
    }

    override fun onMessageReceived(msg: CaptionMessage) {
        // Only the sender and whether text is present are logged, not the caption text.
        Logger4.i(TAG, "onLiveMessageUpdated: message from ${msg.speakerName}, hasContent=${!msg.text.isNullOrEmpty()}, hasTranslation=${!msg.originalText.isNullOrEmpty()}")
        updateLiveMessage(msg)
    }

    /**
     * Update the live message:
     * - Case 1: Translation Off - updating content message only
     * - Case 2: Translation On, ShowOriginalAndTranslated Off - updating translation message only  
     * - Case 3: Translation On, ShowOriginalAndTranslated On - updating both messages
     */
    private fun updateLiveMessage(message: CaptionMessage) {
        getClearScope().launch {
            val currentState = captionState.value
            // The settings are read once per coroutine, so every branch below works from the same
            // snapshot even if updateCaptionState replaces captionSettings meanwhile.
            val currentSettings = captionSettings
            
            Logger4.i(TAG, "updateLiveMessage: isTranslationEnabled=${currentSettings.isTranslationEnabled}, showOriginalAndTranslated=${currentSettings.showOriginalAndTranslated}")
            Logger4.i(TAG, "updateLiveMessage: message hasContent=${!message.text.isNullOrEmpty()}, hasTranslation=${!message.originalText.isNullOrEmpty()}")
            
            // Branch order matters. Once translation is off the first branch wins, so the else
            // branch is reached only when translation and ShowOriginalAndTranslated are both on.
            val newState = when {
                !currentSettings.isTranslationEnabled -> {
                    // Case 1: Translation Off - keep only the content message
                    if (!message.text.isNullOrEmpty()) {
                        Logger4.i(TAG, "Case 1: Translation Off - updating content message only")
                        currentState.copy(
                            contentMessage = message,
                            translationMessage = null,
                            isUpdating = false
                        )
                    } else {
                        Logger4.i(TAG, "Case 1: Translation Off - message has no content, skipping")
                        // A message without content leaves the shown messages untouched; only
                        // isUpdating is cleared.
                        currentState.copy(isUpdating = false)
                    }
                }
                currentSettings.isTranslationEnabled && !currentSettings.showOriginalAndTranslated -> {
                    // Case 2: Translation On, ShowOriginalAndTranslated Off - keep only the translation message
                    if (!message.originalText.isNullOrEmpty()) {
                        Logger4.i(TAG, "Case 2: Translation On, ShowOriginalAndTranslated Off - updating translation message only")
                        currentState.copy(
                            contentMessage = null,
                            translationMessage = message,
                            isUpdating = false
                        )
                    } else {
                        Logger4.i(TAG, "Case 2: Translation On, ShowOriginalAndTranslated Off - message has no translation, skipping")
                        // A message without a translation leaves the shown messages untouched;
                        // only isUpdating is cleared.
                        currentState.copy(isUpdating = false)
                    }
                }
                else -> {
                    // Case 3: Translation On, ShowOriginalAndTranslated On - keep both messages,
                    // replacing each one only when the new message carries it
                    val updatedContentMessage = if (!message.text.isNullOrEmpty()) message else currentState.contentMessage
                    // With both views on, a message that carries only content keeps the earlier
                    // translation on screen. For example, content "hi" with an empty translation
                    // replaces contentMessage and leaves translationMessage as it was.
                    val updatedTranslationMessage = if (!message.originalText.isNullOrEmpty()) message else currentState.translationMessage
                    
                    Logger4.i(TAG, "Case 3: Translation On, ShowOriginalAndTranslated On - updating both messages")
                    currentState.copy(
                        contentMessage = updatedContentMessage,
                        translationMessage = updatedTranslationMessage,
                        isUpdating = false
                    )
                }
            }
            
            captionState.value = newState
        }
    }

    /**
     * Clear messages based on current state:
     * - If Caption Translation Off, clear Translation Message
     * - If Caption Translation enabled && Show Original and Translation Off, clear Original Message
     */
    private fun clearMessagesBasedOnState() {
        getClearScope().launch {
            val currentState = captionState.value
            val currentSettings = captionSettings
            
            // This drops only the message the current mode no longer shows. Nothing is cleared
            // when both views are on.
            val newState = when {
                // If Caption Translation is disabled, clear translation messages
                !currentSettings.isTranslationEnabled -> {
                    if (currentState.translationMessage != null) {
                        Logger4.i(TAG, "clearMessagesBasedOnState: Translation Off - clearing translation message")
                        currentState.copy(translationMessage = null)
                    } else {
                        currentState
                    }
                }
                // If Caption Translation enabled && Show Original and Translation disabled, clear original messages
                currentSettings.isTranslationEnabled && !currentSettings.showOriginalAndTranslated -> {
                    if (currentState.contentMessage != null) {
                        Logger4.i(TAG, "clearMessagesBasedOnState: Translation On, ShowOriginalAndTranslated Off - clearing content message")
                        currentState.copy(contentMessage = null)
                    } else {
                        currentState
                    }
                }
                else -> {
                    // No clearing needed
                    currentState
                }
            }
            
            // Only update if state actually changed
            if (newState != currentState) {
                captionState.value = newState
            }
        }
    }

    /**
     * Initialize caption state
     */
    private fun initializeCaptionState() {
        // This launches updateCaptionState, which itself launches again, so settings are not
        // loaded when onPrepare returns.
        getClearScope().launch {
            // Initialize with current caption API state
            updateCaptionState()
        }
    }
    
    /**
     * Reset caption state
     */
    private fun resetCaptionState() {
        // Reset to default state
        captionState.value = CaptionUiState()
        // The reset runs synchronously, not in clearScope, so it takes effect before
        // super.onClear() runs.
        captionSettings = CaptionSettings.default()
    }
    
    /**
     * Update caption settings from Caption API
     */
    private fun updateCaptionState() {
        getClearScope().launch {
            try {
                // Get current caption settings from Caption API
                val newSettings = captionApi?.getCaptionState() ?: CaptionSettings.default()
                val oldSettings = captionSettings
                captionSettings = newSettings
                
                // Log current state
                Logger4.i(TAG, "updateCaptionState: isTranslationEnabled=${newSettings.isTranslationEnabled}, showOriginalAndTranslated=${newSettings.showOriginalAndTranslated}")
                
                // Log when the settings changed
                if (oldSettings.isTranslationEnabled != newSettings.isTranslationEnabled ||
                    oldSettings.showOriginalAndTranslated != newSettings.showOriginalAndTranslated) {
                    
                    Logger4.i(TAG, "Caption state changed, will clear messages if needed")
                }
            } catch (e: Exception) {
                Logger4.e(TAG, "Error updating caption state: ${e.message}")
                // On failure the settings fall back to DEFAULT rather than keeping the previous
                // value.
                captionSettings = CaptionSettings.default()
            }
        }
    }

    override fun onClear() {
        Logger4.i(TAG, "onClear: unregistering observer")
        // The listener is unregistered before the state is reset, so the reset is the last state
        // this controller sets in onClear.
        dispatcher.unregister(this)
        // Reset state when clearing
        resetCaptionState()
        super.onClear()
    }

    override fun onPrepare() {
        super.onPrepare()
        Logger4.i(TAG, "onPrepare: registering observer")
        // After registering, live messages can arrive before the launched settings load finishes;
        // until then they are sorted using DEFAULT settings.
        dispatcher.register(this)
        // Initialize caption state when preparing
        initializeCaptionState()
    }

    /**
     * Only logs the navigation request
     */
    fun navigateBack() {
        Logger4.i(TAG, "navigateBack")
    }
    
    /**
     * Navigate to detail page
     */
    fun navigateToDetail() {
        Logger4.i(TAG, "navigateToDetail")
        // Does nothing when captionApi is null.
        captionApi?.navigateToDetailUi()
    }

    /**
     * Handle caption UI state changes
     */
    override fun refresh() {
        Logger4.i(TAG, "onCaptionUIStateChanged")
        // Both calls only launch coroutines. clearMessagesBasedOnState reads captionSettings when
        // its own coroutine runs, not at this line.
        updateCaptionState()
        // Clear messages based on current state when caption UI state changes
        clearMessagesBasedOnState()
    }
}
