/*
 * Routes requests from meeting code to the annotation feature for one conference instance and
 * share source. Every method logs its arguments first. Some methods then act directly: showing the
 * save-interrupt dialog, resizing the rotate button, or reading the active tool. The rest launch a
 * coroutine on a scope from AnnoCallbackRegistry or AnnoManager and hand an AnnoActionEvent to a
 * registered handler. If that scope is null the request is dropped. If the handler is null the
 * coroutine does nothing.
 */
package us.zoom.component.businessline.meeting.feature.annotate.mgr

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import us.zoom.component.sdk.annotatedef.def.AnnoBizType
import us.zoom.component.sdk.annotatedef.def.AnnoSaveRequestType
import us.zoom.feature.annotate.savedialog.AnnoSaveInteruptDialog
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoCallbackRegistry
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoInstanceHelper
import us.zoom.proguard.AnnoManager
import us.zoom.proguard.AnnoRotateController
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.Logger4
import us.zoom.proguard.ContainerViewNotify

internal object AnnoCapabilityProvider {
    private const val TAG = "AnnoCapabilityProvider"


    /**
     * The dialog's view info is always tagged NORMAL_SHARE_OUT, whatever the caller's context;
     * only isShareWb changes its content.
     */
    fun showInteruptDialog(activity: FragmentActivity, isShareWb: Boolean, confInstType: Int, shareSourceId: Long) {
        Logger4.e(TAG, "showInteruptDialogInBO confInstType=" + confInstType + " shareSourceId=" +shareSourceId)
        AnnoSaveInteruptDialog.show(
            activity,
            isShareWb,
            AnnoViewInstInfo(confInstType, shareSourceId, AnnoBizType.NORMAL_SHARE_OUT)
        )
    }

    fun updateRotateButtonHeight(confInstType: Int, shareSourceId: Long, height: Int) {
        Logger4.e(TAG, "updateRotateButtonHeight confInstType="+confInstType+" shareSourceId="+shareSourceId+" height="+height)
        AnnoRotateController.instance.updateRotateButtonHeight(confInstType, shareSourceId, height)
    }

    /**
     * Returns a permission result to the instance that made the save request. saveCallbacks looks
     * up that instance's view info by requestType, and its instConfig addresses the event. If no
     * instance is registered for the request type, the result is discarded. grantResult travels
     * only inside ActionParams and is not logged.
     */
    fun afterPermissionResult(requestType: AnnoSaveRequestType, grantResult: Int) {
        Logger4.e(TAG, "afterPermissionResult requestType=" + requestType)
        val scope = AnnoCallbackRegistry.instance.getScope() ?: return
        scope.launch {
            AnnoCallbackRegistry.saveCallbacks?.getViewInstInfo(requestType)?.let {
                AnnoCallbackRegistry.containerViewNotify?.onAnnoAction(
                    AnnoActionEvent(it.instConfig, ContainerViewNotify.ActionParams(requestType, grantResult))
                )

            }
        }
    }

    /**
     * Check text input
     */
    fun isCurrentInputText(confInstType: Int, shareSourceId: Long): Boolean{
        // tool type 5 is the text input tool
        val isStartEditText = AnnoInstanceHelper.getAnnoInstance(AnnoInstConfig(confInstType, shareSourceId))
            ?.data?.toolInfo?.getToolType() == 5
        // The result is false when no instance exists for the config or when data or toolInfo is
        // null, because a null tool type never equals 5.
        Logger4.e(TAG, "currentIsInputText confInstType="+confInstType+" shareSourceId="+shareSourceId+" result="+isStartEditText)
        return isStartEditText
    }

    /**
     * The disable flag is sent as the event payload. It only has an effect when the share
     * controller currently has a session handler.
     */
    fun notifyDisableOthersAnnotate(confInstType: Int, shareSourceId: Long, disable: Boolean) {
        Logger4.e(TAG, "shareScreenEnterDrawMode confInstType="+confInstType+" shareSourceId="+shareSourceId+" disable="+disable)
        val scope = AnnoCallbackRegistry.instance.getScope() ?: return
        scope.launch {
            ConfInjector.di.getShareController().getSessionHandler()?.onDisableOthers(
                AnnoActionEvent(AnnoInstConfig(confInstType, shareSourceId), disable)
            )
        }
    }

    /**
     * 共享设置修改
     */
    fun shareScreenSettingChange(confInstType: Int) {
        Logger4.e(TAG, "shareScreenSettingChange confInstType="+confInstType)
        val scope = AnnoCallbackRegistry.instance.getScope() ?: return
        scope.launch {
            // 判断是否在共享中
            val shareUiState = ConfInjector.uiState.shareInfoState().value ?: return@launch
            // The setting change is forwarded only when the live share belongs to the same
            // conference instance. The share source comes from the share state, since the caller
            // does not supply one. Nothing is sent when no share state is present.
            if (shareUiState.confInstanceInfo.confInstType == confInstType) {
                ConfInjector.di.getShareController().getSessionHandler()?.onSettingChanged(
                    AnnoActionEvent(AnnoInstConfig(confInstType, shareUiState.shareSourceId), Unit)
                )
            }
        }
    }

    /**
     * This uses AnnoManager's scope rather than the registry's, so it can still run when the
     * registry has no scope.
     */
    fun resetAnnoToolToNone(confInstType: Int, shareSourceId: Long) {
        Logger4.e(TAG, "resetAnnoToolToNone confInstType="+confInstType+" shareSourceId="+shareSourceId)
        AnnoManager.coroutineScope?.launch {
            AnnoManager.toolbarTipPresenter?.onReset(
                AnnoActionEvent(AnnoInstConfig(confInstType, shareSourceId), Unit)
            )
        }
    }

    /**
     * Sent to the container view as an onRequest call with no payload; the target is identified
     * only by the config.
     */
    fun switchBarToPointFromRemoteControl(confInstType: Int, shareSourceId: Long) {
        Logger4.e(TAG, "switchBarToPointFromRemoteControl confInstType=" + confInstType + " shareSourceId=" + shareSourceId)
        AnnoCallbackRegistry.instance.getScope()?.launch {
            AnnoCallbackRegistry.containerViewNotify?.onRequest(
                AnnoActionEvent(AnnoInstConfig(confInstType, shareSourceId), Unit)
            )
        }
    }
}
