/*
 * Handles share-screen function bar actions for annotation: stopping the share, toggling share
 * audio and managing the attendee-annotate permission. attendeeAllowAnnotateInSetting holds the
 * host's setting. It is captured by initAnnotateState, which then disables attendee annotation
 * natively, or updated by onDisableOtherAnnotateSettingChanged. recoverAttendeeState writes that
 * setting back natively. Conference info is resolved from the instance type on each call, service
 * updates run as coroutines on the supplied scope, and AnnoBizApi, when present, is told about
 * changes.
 */
package us.zoom.component.businessline.meeting.feature.annotate.uicallbackimpl

import android.util.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AnnoActionEvent
import us.zoom.proguard.AnnoBizApi
import us.zoom.proguard.AnnoInstConfig
import us.zoom.proguard.AnnoServiceProvider
import us.zoom.proguard.AnnoViewInstInfo
import us.zoom.proguard.AnnotateManager
import us.zoom.proguard.ConfInfoBundles
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.Logger4
import us.zoom.proguard.NativeShareController
import us.zoom.proguard.ShareCmdInfo
import us.zoom.proguard.ShareScreenFuncBarBizCallback
import us.zoom.telemetry.jni.TelemetryHelper

class ShareScreenFuncBarBizCallbackImpl(
    annoBizApi: AnnoBizApi?,
    coroutineScope: CoroutineScope,
) : ShareScreenFuncBarBizCallback {

   private val annoBizApi: AnnoBizApi?
   private val coroutineScope: CoroutineScope
   /**
    * Saved permission for attendees to annotate; false until initAnnotateState or
    * onDisableOtherAnnotateSettingChanged sets it.
    */
   private var attendeeAllowAnnotateInSetting = false

   init {
        this.annoBizApi = annoBizApi
        this.coroutineScope = coroutineScope
    }

    fun getAnnoBizApi(): AnnoBizApi? {
        return annoBizApi
    }

    override fun onClickStopShare() {
        Logger4.e(TAG, "onClickStopShare")
        TelemetryHelper.getInstance().sendMeetingInteract(334, 74, 115, 236, 2)
        // The share is stopped before the optional biz API is notified.
        ConfInjector.di.getShareModule().stopShare()
        this.annoBizApi?.onStopShare()
    }

    override fun setAttendeeAllowAnnotate(allow: Boolean) {
        val result = allow
        Logger4.e(
            TAG,
            "switchAtendeeAllowAnnotate attendeeAllowAnnotateInSetting=" + attendeeAllowAnnotateInSetting +
                " allow=" + result
        )
        // Disabling always applies, but enabling applies only when the saved setting allows it;
        // allow=true with the setting false changes nothing and sends no notification.
        if (attendeeAllowAnnotateInSetting || !allow) {
            val zommSdkConfInfo = ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType())
            ConfInjector.di.getShareModule().getAnnotateManager()
                .setAttendeeAnnotateDisabled(zommSdkConfInfo, !allow)
            this.annoBizApi?.onAttendeeAllowAnnotateChanged()
        }
    }

    override fun toggleShareAudio(shareSourceId: Long): Boolean {
        val annotateManager: AnnotateManager = ConfInjector.di.getShareModule().getAnnotateManager()
        val zoomSdkConfInfo = ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType())
        // The target audio state is the opposite of the current one, and blocked audio forces the
        // target to false.
        val isAnnotating = !annotateManager.isShareAudioOn(zoomSdkConfInfo)
        val allow: Boolean
        val canAnnotate = annotateManager.isShareAudioBlocked(zoomSdkConfInfo)
        if (canAnnotate) {
            allow = false
        } else {
            allow = isAnnotating
        }
        val valid = annotateManager.checkShareAudio(
            zoomSdkConfInfo, annotateManager.getShareSourceInfo(zoomSdkConfInfo), allow
        )
        // True only when the target is on and checkShareAudio accepts it; for example, audio off,
        // not blocked and the check passing gives true.
        val result = (if (!(allow && valid)) false else true)
        this.annoBizApi?.onShareAudioChanged(result)
        // The service call is launched and not awaited, so it may complete after this method
        // returns; the event pairs the result with true.
        coroutineScope.launch {
            AnnoServiceProvider.getService()?.toggleShareAudio(
                AnnoActionEvent(
                    AnnoInstConfig(
                        zoomSdkConfInfo.confInstType,
                        shareSourceId,
                    ),
                    result to true,
                ))
        }
        val shareCmd = ShareCmdInfo()
        // Telemetry status is 2 when the result is true and 1 otherwise.
        if (result) {
            shareCmd.setStatus(2)
        } else {
            shareCmd.setStatus(1)
        }
        TelemetryHelper.getInstance().sendMeetingInteractWithShareCmd(514, 74, 49, 239, 2, shareCmd)
        return result
    }

    override fun recoverAttendeeState() {
        val  zoomSdkConfInfo  = ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType())
        // Writes the saved setting back to native state, undoing the forced disable from
        // initAnnotateState.
        NativeShareController.setAttendeeAnnotateDisabled(zoomSdkConfInfo, !attendeeAllowAnnotateInSetting)
        Logger4.e(
            TAG,
            "recoverAttendeeStateBeforeDestory attendeeAllowAnnotateInSetting=" + attendeeAllowAnnotateInSetting
        )
    }

    override fun updateTopLeftOffset(offset: IntArray) {
        Logger4.e(TAG, "updateTopLeftOffset offset=(" + offset[0] + "," + offset[1] + ")")
        annoBizApi?.updateTopLeftOffset(offset)
    }

    override fun updateScreenSize(viewInstInfo: AnnoViewInstInfo, width: Int, height: Int) {
        Logger4.e(TAG, "saveScreenSize width=" + width + " heigth=" + height)
        // The size is sent to the service asynchronously, keyed by the view's instance config.
        coroutineScope.launch {
            AnnoServiceProvider.getService()?.updateScreenSize(
                AnnoActionEvent(
                    viewInstInfo.instConfig,
                    Size(width, height)
                ))
        }
    }

    override fun onDisableOtherAnnotateSettingChanged(disable: Boolean) {
        val result = !disable
        Logger4.e(TAG, "onDisableOtherAnnotateSettingChanged allow=" + result)
        // Only the stored value changes here; it reaches native state later through
        // setAttendeeAllowAnnotate or recoverAttendeeState.
        attendeeAllowAnnotateInSetting = result
    }

    override fun isAnnotating(): Boolean {
        // False when no biz API is present.
        return this.annoBizApi?.isAnnotating() ?: false
    }

    override fun isAnnotateAllowed(): Boolean {
        return !ConfInjector.di.getShareModule().getAnnotateManager()
            .isAttendeeAnnotateDisabled(ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType()))
    }

    override fun initAnnotateState() {
        val  zoomSdkConfInfo  = ConfInfoBundles.fromInstType(AiFeatureConfig.getInstType())
        this.attendeeAllowAnnotateInSetting = !ConfInjector.di.getShareModule().getAnnotateManager()
            .isAttendeeAnnotateDisabled(zoomSdkConfInfo)
        Logger4.e(TAG, "initAnnotateState attendeeAllowAnnotateInSetting=" +this. attendeeAllowAnnotateInSetting)
        NativeShareController.setAttendeeAnnotateDisabled(zoomSdkConfInfo, true)
    }

    companion object {
        private const val TAG: String = "ShareScreenFuncBarBizCallbackImpl"
    }
}
