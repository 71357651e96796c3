/*
 * Backs an audio and video preview screen shown before joining: a StateFlow holds the whole UI
 * state, and a SharedFlow carries one-off events (camera permission requests, opening the virtual
 * background page) that the host collects and passes back into handleRequest with an activity.
 * initAVPreview builds the state from scratch, then updateAVPreviewStatus and updateCamera each
 * copy the current state and overwrite only their own fields, so earlier values persist. Click
 * callbacks stored in the state point back to private methods here, which call api and dataSource;
 * both may be null, and most lookups then fall back to false, 0 or an empty string. register and
 * unregister attach the handler to the biz event bus, through which onCameraIdChanged arrives.
 */
package us.zoom.component.features.joinflow.avpreview

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.confapp.ConfAppProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.features.joinflow.avpreview.data.AVPreviewAudioType
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.PermissionUtil
import us.zoom.proguard.UserPic
import us.zoom.proguard.ZmAVPreviewApi
import us.zoom.proguard.ZmAVPreviewBizListener
import us.zoom.proguard.ZmAVPreviewDataSource
import us.zoom.proguard.ZmAVPreviewEvent
import us.zoom.proguard.ZmAVPreviewUiState
import us.zoom.proguard.ZmBizEventBus
import us.zoom.videomeetings.R

class ZmAVPreviewBizHandler(
    id: String = "",
    private val api: ZmAVPreviewApi?,
    private val dataSource: ZmAVPreviewDataSource?,
    private val appContext: Context,
    private val mainScope: CoroutineScope
) : ZmAVPreviewBizListener {

    /**
     * The id is part of every log tag so that logs from several handlers can be told apart; it
     * defaults to empty.
     */
    private val logTag = "ZmAVPreviewBizHandler:$id"

    companion object {
        /**
         * Two distinct codes held in the companion, so every instance shares them;
         * onCamPermGranted compares against them to tell which request was answered.
         */
        private val requestCodeCamPerm: Int = PermissionCodes.getRequestCode()
        private val requestCodeFallback: Int = PermissionCodes.getRequestCode()
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends while collectors take it, which is why every emit runs inside mainScope.launch.
     */
    private val mutableEvents = MutableSharedFlow<ZmAVPreviewEvent>()
    private val events: SharedFlow<ZmAVPreviewEvent> = mutableEvents

    private val mutableUiState =
        MutableStateFlow<ZmAVPreviewUiState>(ZmAVPreviewUiState())
    val uiState: StateFlow<ZmAVPreviewUiState> = mutableUiState

    /**
     * Limits the VoIP toast in onAudioButtonClick to once per handler instance.
     */
    private var hasShownVoipToast = false

    /**
     * Stays 0 until setRenderHandleChanged or onRenderHandleChanged (handed to the UI as
     * getRenderHandle) supplies a handle.
     */
    var renderHandle: Long = 0
        private set

    /**
     * The new id is ignored; the selection is re-read from api so the state matches what api
     * reports.
     */
    override fun onCameraIdChanged(newCameraID: String) {
        updateCamera(getSelectedCamera())
    }

    /**
     * An index outside audioChoices is only logged, and the dialog stays open.
     */
    private fun onAudioSelectItems(index: Int) {
        if (index < uiState.value.audioChoices.size && index >= 0) {
            val key = uiState.value.audioChoices[index].first
            // audio type codes expected by the data source
            val choice = when (key) {
                // The inverse of toAudioType: 2 and 3 round-trip, and NONE sends 1, which
                // toAudioType also reads back as NONE.
                AVPreviewAudioType.AUDIO_VOIP -> 2
                AVPreviewAudioType.AUDIO_PHONE -> 3
                AVPreviewAudioType.AUDIO_NONE -> 1
            }

            dataSource?.userConfirmAudioType(choice)

            // The dialog closes only after a valid pick has been sent to the data source.
            mutableUiState.value =
                uiState.value.copy(showAudioOptionsDialog = false)
        } else {
            Logger4.d(logTag, "onAudioSelectItems is called, index=$index is error")
        }
    }

    fun onCamPermGranted(requestCode: Int) {
        Logger4.d(logTag, "onCamPermGranted called, requestCode=$requestCode")
        // Camera permission result: permission is re-checked rather than assumed, the camera
        // manager is told, and the camera fields are refreshed.
        if (requestCode == requestCodeCamPerm) {
            mutableUiState.value = uiState.value.copy(
                cameraPermAllowed = PermissionUtil.instance.hasCameraPermission(
                    appContext
                )
            )
            ZMCameraMgr.onUserApproveCameraPermission()
            updateCamera(getSelectedCamera())
        } else if (requestCode == requestCodeFallback) {
            mainScope.launch {
                mutableEvents.emit(ZmAVPreviewEvent.LaunchVEPage)
            }
        }
    }

    fun initAVPreview(avPreviewStatus: ConfAppProtos.AVPreviewStatus?) {

        val hasShowAudio = dataSource?.isAudioMenuEnabled() ?: false
        val isShow3D = is3DAvatarEnabled()

        // Replaces the whole state, so fields not given here take the constructor's defaults and
        // anything set before is lost.
        mutableUiState.value = ZmAVPreviewUiState(
            expandInThumbnail = isShowInThumbnail(),
            audioDisableReason = 0,
            videoDisableReason = 0,
            is3DAvatarEnabled = isShow3D,
            hasShowAudio = hasShowAudio,
            isVideoPreset = isVideoPresetOn(),
            userPic = api?.userPic ?: UserPic(),
            onAudioSelectDialogConfirm = this::onAudioSelectDialogConfirm
        )
        // Menu callbacks are wired only when the audio menu is enabled; otherwise those fields
        // keep their defaults.
        if (hasShowAudio) {
            mutableUiState.value = mutableUiState.value.copy(
                onJoinAudioClicked = this::onClickMenuJoinAudio,
                onVirtualBackgroundClicked = this::onClickMenuChoseVB,
                onSwicthCameraClicked = this::onClickMenuCameraSwitch,
            )
        }

        // checkPermission is true only here, so the camera permission request is raised at
        // initialization but not on later status updates.
        updateAVPreviewStatus(avPreviewStatus, checkPermission = true)
        // Runs last so the camera fields are set on top of the status just applied.
        updateCamera(getSelectedCamera())
    }

    private fun updateCamera(cameraId: String) {
        // Also refreshes switch support and display rotation, so a camera change brings these
        // along with the selected id.
        mutableUiState.value = uiState.value.copy(
            userSelectedCamera = cameraId,
            selectedCameraBtnAxId = api?.getCameraBtnAxTextId(cameraId),
            supportSwitchCamera = isSwitchCameraSupported(),
            screenRotation = ZmDeviceUtils.getDisplayRotation(appContext)
        ).also {
            Logger4.e(logTag, "updateCamera avPreviewUIState=[$it]")
        }
    }

    fun setRenderHandleChanged(renderInfo: Long) {
        renderHandle = renderInfo
    }

    private fun canJoinVoIP(): Boolean {
        return dataSource?.canJoinVoIP ?: false
    }

    fun updateAVPreviewStatus(
        avPreviewStatus: ConfAppProtos.AVPreviewStatus?,
        checkPermission: Boolean = false,
    ) {
        // A null status changes nothing, but the chained also below still runs and logs the null.
        avPreviewStatus?.also {
            val hasCameraPermission = PermissionUtil.instance.hasCameraPermission(appContext)
            if (checkPermission && !hasCameraPermission) {
                mainScope.launch {
                    mutableEvents.emit(ZmAVPreviewEvent.RequestCameraPermission(requestCodeCamPerm))
                }
            }

            // Order is VoIP, then phone, then none, and none is always added. Example: both VoIP
            // and phone available gives three entries, so onAudioSelectItems(1) picks PHONE and
            // sends 3.
            val audioChoicesReform = mutableListOf<Pair<AVPreviewAudioType, String>>().apply {

                if (it.voipAvailable) {
                    // The VoIP label differs between phone-sized devices and others.
                    @StringRes val textId = if (ZmDeviceUtils.isPhone(appContext))
                        R.string.zm_btn_wifi_or_cellular_data_251315
                    else
                        R.string.zm_btn_wifi_256074

                    add(Pair(AVPreviewAudioType.AUDIO_VOIP, appContext.getString(textId)))
                }

                if (it.phoneAvailable)
                    add(
                        Pair(
                            AVPreviewAudioType.AUDIO_PHONE,
                            appContext.getString(R.string.zm_av_preview_audio_choice_phone_874220))
                    )

                add(
                    Pair(
                        AVPreviewAudioType.AUDIO_NONE,
                        appContext.getString(R.string.zm_av_preview_audio_choice_none_874220)
                    )
                )
            }

            mutableUiState.value = mutableUiState.value.copy(
                supportSwitchCamera = isSwitchCameraSupported(),
                getRenderHandle = this::onRenderHandleChanged,
                cameraPermAllowed = hasCameraPermission,
                showAudioOptionsSection = it.audioSelectionAvailable && it.audioChoiceType != 4,
                currentAudioType = toAudioType(it.audioChoiceType),
                hasJoinVoip = canJoinVoIP(),
                audioEnable = it.audioEnable,
                audioOn = it.audioOn,
                audioDisableReason = it.audioDisableReason.toInt(),
                videoEnable = it.videoEnable,
                videoOn = it.videoOn,
                videoDisableReason = it.videoDisableReason.toInt(),
                userPic = api?.userPic ?: UserPic(),
                is3DAvatarEnabled = is3DAvatarEnabled(),
                audioChoices = audioChoicesReform,
                onAudioSelectItems = this::onAudioSelectItems
            )
        }.also {
            Logger4.e(logTag, "updateAVPreviewStatus AVPreviewStatus=[$it]")
            Logger4.e(logTag, "updateAVPreviewStatus _avPreviewUIState=[${uiState.value}]")
        }
    }

    /**
     * Without camera permission it asks for permission and returns false without touching the
     * video preset.
     */
    private fun changeVideoStatus(isChecked: Boolean): Boolean {
        Logger4.d(logTag, "onVideoValueChange called, isChecked=$isChecked")
        return if (!PermissionUtil.instance.hasCameraPermission(appContext)) {
            mainScope.launch {
                mutableEvents.emit(ZmAVPreviewEvent.RequestCameraPermission(requestCodeCamPerm))
            }
            false
        } else dataSource?.userPresetVideoStatus(isChecked) ?: false
    }

    // 2: VoIP, 3: phone, anything else: none
    private fun toAudioType(choice: Int): AVPreviewAudioType {
        return when (choice) {
            3 -> {
                AVPreviewAudioType.AUDIO_PHONE
            }
            2 -> {
                AVPreviewAudioType.AUDIO_VOIP
            }
            else -> AVPreviewAudioType.AUDIO_NONE
        }
    }

    fun onRenderHandleChanged(renderInfo: Long) {
        Logger4.d(logTag, "onRenderHandleChanged called, renderInfo=$renderInfo")
        renderHandle = renderInfo
    }

    fun launchVEPage(activity: FragmentActivity?) {
        activity?.let {
            api?.launchVEPage(it)
        }
    }

    /**
     * The activity needed for permission dialogs and navigation comes only from here, which is why
     * these actions travel as events.
     */
    fun handleRequest(activity: FragmentActivity, event: ZmAVPreviewEvent) {
        Logger4.e(logTag, "handlerRequest event=[$event]")
        when (event) {
            is ZmAVPreviewEvent.RequestCameraPermission -> api?.requestCamPermission(
                event.requestCode,
                activity
            )

            is ZmAVPreviewEvent.LaunchVEPage -> launchVEPage(activity)
        }
    }

    val renderInfo: Long
        get() = renderHandle
    /**
     * Empty when api is null, and updateCamera then stores the empty id.
     */
    private fun getSelectedCamera(): String {
        return api?.userSelectedCamera ?: ""
    }

    private fun onClickMenuCameraSwitch() {
        // The result is only logged; the camera fields update later through onCameraIdChanged or
        // refreshCamera.
        val result = api?.switchToNextCam(true)
        Logger4.d(logTag, "switchToNextCam result=$result")
    }

    private fun onClickMenuChoseVB() {
        mainScope.launch {
            mutableEvents.emit(ZmAVPreviewEvent.LaunchVEPage)
        }
    }

    private fun onClickMenuJoinAudio() {
        mutableUiState.value = uiState.value.copy(showAudioOptionsDialog = true)
    }

    private fun is3DAvatarEnabled(): Boolean {
        return api?.isShow3DAvatarInNewJoinFlow ?: false
    }
    private fun isShowInThumbnail(): Boolean {
        return dataSource?.showInThumbnail ?: false
    }

    /**
     * Elvis binds tighter than &&, so this is (support flag or false) and at least two cameras; a
     * device that supports switching but has one camera gives false.
     */
    private fun isSwitchCameraSupported(): Boolean {
        return api?.isSupportSwitchCamera ?: false
            && (api?.numberOfCameras ?: 0) >= 2
    }

    private fun isVideoPresetOn(): Boolean {
        return dataSource?.isVideoPresetOn()?: false
    }

    private fun userJoinVoip() {
        Logger4.d(logTag, "userJoinVoip called")
        dataSource?.userJoinVoip()
    }

    fun getEvents(): SharedFlow<ZmAVPreviewEvent> = events

    /**
     * Enabled audio toggles the preset to the opposite of audioOn. Disabled audio never changes
     * the preset and returns false, but reason 1 with VoIP available joins VoIP first.
     */
    fun onAudioButtonClick(): Boolean {
        return if (uiState.value.audioEnable) {
            dataSource?.userPresetAudioStatus(!uiState.value.audioOn) ?: false
        } else {
            if (uiState.value.audioDisableReason == 1) {
                dataSource?.let {
                    if (it.canJoinVoIP) {
                        if (!hasShownVoipToast) {
                            Toast.makeText(
                                appContext,
                                appContext.getString(R.string.zm_av_preview_audio_voip_to_connect_874220),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Set on every join attempt, so the toast shows before the first join
                        // only.
                        hasShownVoipToast = true
                        userJoinVoip()
                    }
                }
            }

            // This message toast also shows after a VoIP join, so both toasts can appear on one
            // tap.
            uiState.value.audioDisableMessageId?.let {
                Toast.makeText(appContext, it, Toast.LENGTH_SHORT).show()
            }

            false
        }
    }

    fun onAudioSelectDialogConfirm() {
        mutableUiState.value = uiState.value.copy(showAudioOptionsDialog = false)
    }

    fun refreshCamera() {
        updateCamera(getSelectedCamera())
    }

    fun unregister() {
        ZmBizEventBus.getInstance().unregister(this)
    }

    fun register() {
        ZmBizEventBus.getInstance().register(this)
    }

    /**
     * Same pattern as audio: enabled toggles through changeVideoStatus, and disabled shows the
     * message and returns false.
     */
    fun onVideoButtonClick(): Boolean {
        return if (uiState.value.videoEnable) {
            changeVideoStatus(!uiState.value.videoOn)
        } else {
            uiState.value.videoDisableMessageId?.let {
                Toast.makeText(appContext, it, Toast.LENGTH_SHORT).show()
            }
            false
        }
    }

    /**
     * Lets the host push a rotation change without the full camera refresh.
     */
    fun updateRotation(){
        val rotation = ZmDeviceUtils.getDisplayRotation(appContext)
        Logger4.e(logTag, "updateRotation rotation=[$rotation]")

        mutableUiState.value = mutableUiState.value.copy(
            screenRotation = rotation
        )
    }

    /**
     * Re-reads only the preset flag; other fields stay as they are.
     */
    fun refreshVideoPreset(){
        mutableUiState.value = mutableUiState.value.copy(
            isVideoPreset = isVideoPresetOn(),
        )
    }
}
