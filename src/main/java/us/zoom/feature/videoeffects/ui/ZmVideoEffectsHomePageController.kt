/*
 * Backs the video effects home page with read-only flows for camera state, the settings list,
 * whether the settings sheet is visible, and each setting's on/off status. The camera list and
 * camera switch callbacks each rebuild the whole camera state from veSource and utils. Setting
 * toggles are written through veSource, and the status map is then rebuilt by reading veSource
 * back, so it shows what veSource reports. Camera switching is only requested here; the new state
 * arrives through onAfterSwitchCamera.
 */
package us.zoom.feature.videoeffects.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.CameraListUpdateListener
import us.zoom.proguard.CameraState
import us.zoom.proguard.CameraSwitchListener
import us.zoom.proguard.VeDispatcher
import us.zoom.proguard.VeEventManager
import us.zoom.proguard.VeGlobalState
import us.zoom.proguard.VeSource
import us.zoom.proguard.VeTrackSource
import us.zoom.proguard.VeUseCase
import us.zoom.proguard.VeUtils
import us.zoom.proguard.ZmLogHelper

/**
 * Controller for the video effects home page. It listens for camera list changes and camera
 * switches between onPrepare and onClear, and exposes read-only flows to the UI.
 */
class ZmVideoEffectsHomePageController(
    val veGlobalState: VeGlobalState,
    private val veUseCase: VeUseCase,
    private val veSource: VeSource,
    private val veTrackSource: VeTrackSource,
    private val dispatcher: VeDispatcher,
    private val utils: VeUtils,
    private val appCtx: Context
) : ZmAbsComposePageController(), CameraListUpdateListener, CameraSwitchListener {

    companion object {
        const val TAG = "ZmVideoEffectsHomePageController"
    }

    private val mutableCameraState = MutableStateFlow(CameraState())
    /**
     * Replaced as a whole CameraState on each rebuild, never changed field by field.
     */
    val cameraState: StateFlow<CameraState> = mutableCameraState

    /**
     * Despite its name, this holds the setting list from veUseCase.getSettingList(), not camera
     * objects.
     */
    private val mutableCameras = MutableStateFlow<List<VideoEffectSetting>>(emptyList())
    val cameras: StateFlow<List<VideoEffectSetting>> = mutableCameras

    private val mutableSettingsVisible = MutableStateFlow(false)
    /**
     * Set true by the top-left button and false by the settings dismiss action.
     */
    val settingsVisible: StateFlow<Boolean> = mutableSettingsVisible

    /**
     * A setting missing from this map is treated as off when it is toggled.
     */
    private val mutableSettingStatus = MutableStateFlow<Map<VideoEffectSetting, Boolean>>(emptyMap())

    val settingStatus: StateFlow<Map<VideoEffectSetting, Boolean>> = mutableSettingStatus

    override val context: Context
        get() = appCtx

    override fun onActivate2() {
        super.onActivate2()
    }

    override fun onClear() {
        // Both registrations made in onPrepare are removed before the base class clears.
        dispatcher.removeListener(this)
        VeEventManager.getInstance().removeListener(this)
        super.onClear()
    }

    override fun onDeactivate2() {
        super.onDeactivate2()
    }

    /**
     * Registers with both the dispatcher and the event manager. onClear removes both, so the two
     * registrations stay paired.
     */
    override fun onPrepare() {
        super.onPrepare()
        dispatcher.addListener(this)
        VeEventManager.getInstance().addListener(this)
        // Each of the three flows is filled once here; afterwards only camera state and setting
        // status are rebuilt.
        val cameras = veUseCase.getSettingList()

        mutableCameraState.value = buildCameraState()
        mutableCameras.value = cameras
        mutableSettingStatus.value = buildSettingStatus()
    }

    override fun onCameraListUpdated() {
        ZmLogHelper.log(TAG, "onCameraListUpdated called")
        // Rebuilds the state in a coroutine on clearScope instead of directly inside the callback.
        clearScope.launch {
            mutableCameraState.value = buildCameraState()
        }
    }

    override fun onAfterSwitchCamera(newCameraID: String) {
        ZmLogHelper.log(TAG, "onAfterSwitchCamera called, newCameraID=$newCameraID")
        clearScope.launch {
            mutableCameraState.value = buildCameraState()
        }
    }

    fun onClickTopLeftBtn() {
        ZmLogHelper.log(TAG, "onClickTopLeftBtn called")
        mutableSettingsVisible.value = true
    }

    fun onClickTopRightBtn() {
        ZmLogHelper.log(TAG, "onClickTopRightBtn called")
        // Read-then-write toggle of a flag held in the shared global state, so other users of
        // veGlobalState see the change.
        veGlobalState.getTopRightBtnState().value = !veGlobalState.getTopRightBtnState().value
    }

    fun onClickSettingDismiss() {
        ZmLogHelper.log(TAG, "onClickSettingDismiss called")
        mutableSettingsVisible.value = false
    }

    fun onClickSettingSwitch(setting: VideoEffectSetting) {
        ZmLogHelper.log(TAG, "onClickSettingSwitch called, setting=$setting")

        // Flips the current status; for example, if MirrorVideoSetting maps to true, status
        // becomes false and setMirrorEffect(false) is called.
        val status = !(settingStatus.value[setting] ?: false)
        when (setting) {
            VideoEffectSetting.MirrorVideoSetting -> {
                veSource.setMirrorEffect(status)
            }

            VideoEffectSetting.ApplyBackgroundSetting -> {
                veSource.setKeepVBInAllInstance(status)
            }

            VideoEffectSetting.ApplyFilterSetting -> {
                veSource.setKeepVFInAllInstance(status)
            }

            VideoEffectSetting.ApplyAvatarSetting -> {
                veSource.setKeepAvatarInAllInstance(status)
            }
        }
        // The map is rebuilt from veSource rather than from the flipped value, so it shows what
        // veSource stored.
        mutableSettingStatus.value = buildSettingStatus()
    }

    fun onClickSwitchCamera() {
        ZmLogHelper.log(TAG, "onClickSwitchCamera called")
        // The camera state is not updated here; it changes when onAfterSwitchCamera is called
        // back.
        ZmLogHelper.getDiContainer().getCameraController().switchToNextCam(true)
    }

    private fun buildCameraState(): CameraState {
        val camera = veSource.getUserSelectedCamera()
        return CameraState(
            currentUserSelectCamera = camera,
            isoEyeCameraEnable = true,
            // switching needs camera permission and at least two cameras
            isBackCameraEnable = hasCameraPermission() && utils.getCameraCount() >= 2,
            isFrontCamera = utils.getCameraFacing(camera)
        )
    }

    /**
     * Needs one entry per VideoEffectSetting object; a new option requires a line here and a
     * branch in onClickSettingSwitch.
     */
    private fun buildSettingStatus(): Map<VideoEffectSetting, Boolean> {
        return mutableMapOf<VideoEffectSetting, Boolean>().apply {
            put(VideoEffectSetting.MirrorVideoSetting, veSource.getMirrorEffectStatus().isMirrorEffectOn)
            put(VideoEffectSetting.ApplyBackgroundSetting, veSource.isKeepVBInAllInstance())
            put(VideoEffectSetting.ApplyFilterSetting, veSource.isKeepVFInAllInstance())
            put(VideoEffectSetting.ApplyAvatarSetting, veSource.isKeepAvatarInAllInstance())
        }
    }

    private fun hasCameraPermission(): Boolean {
        // Runtime permission checks exist only from Android M onward; on earlier versions camera
        // permission is granted at install, so the check returns true.
        return if (ZmOsUtils.isAtLeastM()) {
            context.checkSelfPermission(Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

}
