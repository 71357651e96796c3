/*
 * Holds the host caption-settings screen state and keeps it in sync with the caption API.
 * onPrepare starts loading, which reads each flag from captionApi into the HostSettingUiState
 * flow, and then registers with the dispatcher; refresh rereads the flags, and onClear
 * unregisters. Each toggle reads the current flag from the flow and asks captionApi to change it.
 * The stored flag is flipped only when that call reports success. Whenever reloaded flags show the
 * user is not the host, the screen navigates back.
 */
package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.HostSettingUiState
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost

public class ZmHostSettingController(
    private val appContext: Context,
    private val captionApi: CaptionApi?,
    private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {

    companion object {
        private const val TAG = "ZmHostSettingController"
    }

    /**
     * Every write uses copy, so fields a step does not set keep their previous values; state is
     * the read-only view of this flow.
     */
    private val _state = MutableStateFlow(HostSettingUiState())
    public val state: StateFlow<HostSettingUiState> = _state.asStateFlow()

    private var host: ZmPageHost? = null

    public fun setHost(host: ZmPageHost) {
        this.host = host
    }
  override public fun onMessageReceived(msg: CaptionMessage) {
          }

  override public fun onMessagesChanged(cache: List<CaptionMessage>) {
          }

    /**
     * Reloads the host settings from the caption API into the state
     */
    private fun updateHostSettings() {
        try {
            // With a null captionApi every flag falls back to false except isCaptionEnabled, which
            // defaults to true. So a null API leaves isHost false and triggers navigateBack right
            // after loading.
            val isHost = captionApi?.isHost() ?: false
            // isCoHost takes the isHostOrCoHost result, so it is also true when the user is the
            // host.
            val isCoHost = captionApi?.isHostOrCoHost() ?: false
            val isAllowCaptionOn = captionApi?.isAllowCaptionOn() ?: false
            val isCaptionLanguageLocked = captionApi?.isCaptionLanguageLocked() ?: false
            val isTranslationOn = captionApi?.getCaptionState()?.isTranslationEnabled ?: false
            val isSpeakingLanguageLocked = captionApi?.isSpeakingLanguageLocked() ?: false
            val isCaptionEnabled = captionApi?.getCaptionState()?.isCaptionEnabled ?: true
            val isTranslationEnabled = captionApi?.isCaptionTranslationOn() ?: false

            // A successful reload clears the loading flag and erases any earlier error.
            _state.value = _state.value.copy(
                isAllowCaptionOn = isAllowCaptionOn,
                isCaptionEnabled = isCaptionEnabled,
                isCaptionLanguageLocked = isCaptionLanguageLocked,
                isTranslationEnabled = isTranslationEnabled,
                isTranslationOn = isTranslationOn,
                isSpeakingLanguageLocked = isSpeakingLanguageLocked,
                isLoading = false,
                error = null,
                isHost = isHost,
                isCoHost = isCoHost
            )

            // Only isHost keeps the screen open. A co-host who is not the host is sent back even
            // though the state was just updated.
            if (!isHost) {
                navigateBack()
            }

            Logger4.debug(
                TAG, "Host settings updated: isHost=$isHost, isCoHost=$isCoHost, " +
                        "allowCaptions=$isAllowCaptionOn, lockLanguage=$isCaptionLanguageLocked, isTranslationON=$isTranslationOn" +
                        ", isSpeakingLanguageLocked=$isSpeakingLanguageLocked"
            )

        } catch (e: Exception) {
            Logger4.error(TAG, "Error updating host settings: ${e.message}")
            // On failure the previously loaded flags are kept; only the loading flag and the error
            // message change.
            _state.value = _state.value.copy(
                isLoading = false,
                error = "Failed to load host settings",

            )
        }
    }

  /**
   * Reloads directly on the calling thread without setting isLoading first, unlike
   * initializeHostSettings.
   */
  override public fun refresh() {
            Logger4.debug(TAG, "onCaptionUIStateChanged: ")
          updateHostSettings()
    }

    override fun onClear() {
        Logger4.debug(TAG, "onClear called")
        // Undoes the registration made in onPrepare before the base class clears.
        dispatcher.unregister(this)
        super.onClear()
    }


  override public fun getContext(): Context = appContext

  override public fun onPrepare() {
          super.onPrepare()
        // Loading is started before registering, so settings are requested even if no dispatcher
        // event arrives.
        initializeHostSettings()
        dispatcher.register(this)
    }

    /**
     * Marks the state as loading and loads the host settings
     */
    public fun initializeHostSettings() {
        Logger4.debug(TAG, "initializeHostSettings")
        getClearScope().launch {
            // isLoading is set inside the same coroutine just before the reload, which resets it
            // to false on both success and failure.
            _state.value = _state.value.copy(
                isLoading = true
            )
            updateHostSettings()
        }
    }

    /**
     * Navigates back to the previous screen
     */
    public fun navigateBack() {
        Logger4.debug(TAG, "navigateBack")
        CaptionControllerProvider.getCaptionService().getUiController().navigateBack()
    }

    /**
     * Toggles the allow captions setting
     */
    public fun toggleAllowCaptions() {
        Logger4.debug(TAG, "toggleAllowCaptions")
        getClearScope().launch {
            // The value is captured before the call, and on success the stored flag becomes its
            // negation. For example, false is sent to toggleAllowCaptions, and the state becomes
            // true.
            val currentValue = _state.value.isAllowCaptionOn
            try {
                val success = captionApi?.toggleAllowCaptions(currentValue) ?: false
                if (success) {
                    _state.value = _state.value.copy(isAllowCaptionOn = !currentValue)
                    Logger4.debug(TAG, "Allow captions toggled to: ${!currentValue}")
                } else {
                    Logger4.error(TAG, "Failed to toggle allow captions")
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Error toggling allow captions: ${e.message}")
                // The allow-captions flag is left unchanged when the call throws; only the error
                // message is set.
                _state.value = _state.value.copy(
                    error = "Failed to update allow captions setting"
                )
            }
        }
    }



    /**
     * Toggles the lock caption language setting
     */
    public fun toggleLockCaptionLanguage() {
        Logger4.debug(TAG, "toggleLockCaptionLanguage")
        getClearScope().launch {
            val currentValue = _state.value.isCaptionLanguageLocked
            try {
                // Receives the target value. For example, if the language is locked, false is
                // sent, and the state becomes false only if the call returns true.
                val success = captionApi?.setLockCaptionLanguage(!currentValue) ?: false
                if (success) {
                    _state.value = _state.value.copy(isCaptionLanguageLocked = !currentValue)
                    Logger4.debug(TAG, "Lock caption language toggled to: ${!currentValue}")
                } else {
                    Logger4.error(TAG, "Failed to toggle lock caption language")
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Error toggling lock caption language: ${e.message}")
                _state.value = _state.value.copy(
                    error = "Failed to update lock caption language setting"
                )
            }
        }
    }
}
