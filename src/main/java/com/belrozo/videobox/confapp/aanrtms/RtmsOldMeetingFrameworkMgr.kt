/*
 * Connects the RTMS feature to the meeting lifecycle through shared state in one singleton: the
 * isConfReady flag, a lazily made MainScope, one uiSink and a list of subscription jobs.
 * initAfterConfReady registers the adapter, API and sink and starts ConfManager, and
 * uninitBeforeConfLeave undoes those registrations and cancels the jobs, so it is meant to follow
 * a matching init. selfGetRtmsDisclaimer parses each stored disclaimer record and passes it to
 * activeCommonDisclaimerReceived, which filters it and emits an RtmsTermsPrompt event.
 * initViewModelInMeetingStatusContainer shows a dialog for each cell from the view model's
 * disclaimerFlow and records its tag so destroyAllRtmsDlg can dismiss it later.
 */
package com.belrozo.videobox.confapp.aanrtms

import app.aan.ui.AanDialogFragment
import app.aan.ui.AanInfoDetailsFragment
import app.aan.ui.AanNoticeBottomDialog
import app.aan.ui.AanRtmsDisclaimerDialog
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.aanrtms.callback.OldRTMSUiSink
import com.belrozo.videobox.confapp.aanrtms.dataresource.OldAanAppsDataResource
import com.belrozo.videobox.confapp.aanrtms.dataresource.OldAanMeetingDataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.component.features.aanrtms.ZmAanUiMgr
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.EbookDismissFlags as BundleUtils
import us.zoom.proguard.ConfInstInfo2 as ConfInstInfo
import us.zoom.proguard.ConfManager
import us.zoom.proguard.DisclaimerUiCell
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MeetingSettings
import us.zoom.proguard.ZoomEvent
import us.zoom.rtms.sdk.RtmsUiViewModel
import us.zoom.uicommon.activity.ZMActivity

object RtmsOldMeetingFrameworkMgr {
    private const val TAG = "RtmsOldMeetingFrameworkMgr"

    /**
     * Becomes true in initAfterConfReady and false in uninitBeforeConfLeave; because the setter is
     * internal, code outside the module can only read it.
     */
    var isConfReady: Boolean = false
        internal set

    /**
     * Collects the Job returned by each subscription so uninitBeforeConfLeave can cancel all of
     * them.
     */
    private val jobs: MutableList<Job> = mutableListOf()

    /**
     * Created on first use; MainScope runs its coroutines on the main dispatcher under a
     * SupervisorJob.
     */
    private val scope: CoroutineScope by lazy { MainScope() }

    /**
     * The same instance is added to ConfManager in initAfterConfReady and removed in
     * uninitBeforeConfLeave, so the removal matches the registration.
     */
    private val uiSink: OldRTMSUiSink by lazy { OldRTMSUiSink(scope) }

    private fun isRTMSServiceEnabled(): Boolean {
        return ConfManager.isRtmsServiceEnabled()
    }

    private fun subscribeMainScopeRtmsUiSinkEvents() {
        jobs.add(ZmAanUiMgr.subscribeRtmsUiSinkEvents(scope))
    }

    fun activeCommonDisclaimerReceived(confInstInfo: ConfInstInfo, disclaimerInfo: ConfAppProtos.CmmDisclaimerInfo) {
        val disclaimerChecker = ZmMeetingSDKMgr.getConfModule().getDisclaimerModule()
        // Three gates must all pass: the disclaimer module allows this id for the instance, the
        // instance type is 1, and ConfManager reports disclaimer support.
        if (disclaimerChecker.canShowDisclaimer(confInstInfo, disclaimerInfo.disclaimerId)
            && confInstInfo.confInstType == 1
            && ConfManager.isRtmsDisclaimerSupported()) {
            // Only custom disclaimers with feature type 3 whose id, app id, title and description
            // are all non-empty get through; if any of these is empty, nothing is emitted and
            // nothing is logged. agreeText, leaveText and excludeOperatorId are passed on without
            // checks.
            if (disclaimerInfo.isCustomDisclaiemr &&
                disclaimerInfo.gwFeatureType == 3 &&
                disclaimerInfo.disclaimerId.isNotEmpty() &&
                disclaimerInfo.appId.isNotEmpty() &&
                disclaimerInfo.title.isNotEmpty() &&
                disclaimerInfo.description.isNotEmpty()
            ) {
                val eventSource = ZmAanUiMgr.getEventSource()
                // This local name shadows the property, but the event is still emitted on the
                // object's MainScope and not on a caller's scope.
                val scope = RtmsOldMeetingFrameworkMgr.scope
                val cell = DisclaimerUiCell(
                    disclaimerInfo.disclaimerId,
                    disclaimerInfo.title,
                    disclaimerInfo.description,
                    disclaimerInfo.agreeText,
                    disclaimerInfo.leaveText,
                    disclaimerInfo.excludeOperatorId,
                    disclaimerInfo.appId
                )
                eventSource.emit(
                    scope,
                    ZoomEvent.RtmsTermsPrompt(
                        cell
                    )
                )
            }
        }
    }

    fun initViewModelInMeetingStatusContainer(activity: ZMActivity) {
        activity.lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below that, so no dialog is created while the activity is stopped.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ViewModelProvider(
                    activity
                )[RtmsUiViewModel::class].disclaimerFlow.collect {
                    // The tag is built from the cell's tagSuffix, so cells with different suffixes
                    // get separate dialogs, and a repeat of the same suffix replaces the earlier
                    // dialog.
                    val tag = "ZmAanRtmsDisclaimerDialogFragment" + it.tagSuffix()
                    AanRtmsDisclaimerDialog.openDialogTags.add(tag)
                    val disclaimerUiCell = it

                    val oldDialog =
                        activity.supportFragmentManager.findFragmentByTag(tag)
                    // A dialog with this tag is dismissed only if it is added and visible;
                    // otherwise the new dialog is shown next to it.
                    if (oldDialog != null && oldDialog is AanRtmsDisclaimerDialog && oldDialog.isAdded && oldDialog.isVisible) {
                        oldDialog.dismissAllowingStateLoss()
                    }

                    // showNow commits synchronously, so the dialog can be found by its tag as soon
                    // as this returns.
                    AanRtmsDisclaimerDialog().apply {
                        arguments = Bundle().apply {
                            BundleUtils.put(this, "rtms-disclaimer-ui-cell", disclaimerUiCell)
                        }
                    }.showNow(activity.supportFragmentManager, tag)
                }
            }
        }
    }

    fun getHostToolRtmsSettingType(): Int {
        return ConfManager.getHostToolRtmsSettingType()
    }

    fun getRtmsAppsReqCount(): Int {
        return ConfManager.getRtmsAppsReqCount()
    }

    /**
     * Determines whether the current meeting has active RTMS applications.
     */
    fun hasAanActiveApps(): Boolean {
        return ConfManager.hasAanActiveApps()
    }

    /**
     * Checks whether the RTMS entry button should be displayed.
     */
    fun hasAanAppsForShowRtmsAanButton(): Boolean {
        return ConfManager.hasAanAppsForShowRtmsAanButton()
    }

    /**
     * Initializes RTMS once the conference is ready; [block] runs only on the first call.
     */
    fun initAfterConfReady(block: () -> Unit) {

        val confManager = ConfManager
        // The app service adapter is set before any registration or the start call below.
        confManager.setAppServiceAdapter(RTMSSdkAppServiceAdapter)

        val aanManager = ZmAanUiMgr

        aanManager.initialize()
        // Registers an API built on the Old data resources; uninitBeforeConfLeave replaces it with
        // null.
        aanManager.registerApi(ZmOldAanApi(OldAanAppsDataResource(), OldAanMeetingDataResource()))

        // The sink and the event subscription are in place before confManager.start() is called.
        // These steps run on every call, not only the first.
        confManager.addUiSink(uiSink)
        subscribeMainScopeRtmsUiSinkEvents()
        confManager.start()
        // The block runs only while the flag is false, so a second call without
        // uninitBeforeConfLeave in between skips it.
        if (!isConfReady) {
            block.invoke()
        }
        isConfReady = true
        // A setting type of 1 posts error toast code 3 through uiSink, and this check runs on
        // every call.
        if (1 == confManager.getHostToolRtmsSettingType()) {
            uiSink.notifyRtmsErrorToast(3)
        }
    }

    /**
     * Checks if the RTMS host tool is visible: the RTMS service must be enabled
     * and RTMS applications must be activatable.
     */
    fun isRTMSHostToolVisibility(): Boolean {
        return isRTMSServiceEnabled() && ConfManager.canActiveRtmsApp()
    }

    /**
     * Determines if the user should only see their own RTMS app data.
     */
    fun rtmsOnlyMyselfAppsData(): Boolean {
        return MeetingSettings.isRtmsOnlyMyselfAppsData()
    }

    /**
     * Reads the common disclaimer IDs of a conference instance and handles
     * each disclaimer, in reverse order.
     *
     * @param confInstInfo The conference instance information for which to read disclaimers
     */
    fun selfGetRtmsDisclaimer(confInstInfo: ConfInstInfo) {
        val disclaimers: Array<String?>? = ZmMeetingSDKMgr.getInstance().getConfModule().getDisclaimerModule().getCommonDisclaimerIds(confInstInfo)
        if (disclaimers != null) {
            // Ids are handled last-first, so the ids [a, b, c] are handled as c, b, a.
            val disclaimersReversed = disclaimers.reversedArray()

            disclaimersReversed.forEach { disclaimerId ->
                if (disclaimerId == null) return@forEach
                val disclaimerInfoByteArray = ZmMeetingSDKMgr.getInstance().getConfModule().getDisclaimerModule().getDisclaimerInfoBytes(confInstInfo, disclaimerId)
                // A null or empty byte array is skipped without logging.
                if (disclaimerInfoByteArray != null && disclaimerInfoByteArray.isNotEmpty()) {
                    try {
                        val disclaimerInfo = ConfAppProtos.CmmDisclaimerInfo.parseFrom(disclaimerInfoByteArray)
                        if (disclaimerInfo != null) {
                            activeCommonDisclaimerReceived(confInstInfo, disclaimerInfo)
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        Logger.e(TAG, "selfGetRtmsDisclaimer => error: ${e.message}")
                    }
                }
            }
        }
    }

    fun setHostToolRtmsSettingType(settingType: Int) {
        val confManager = ConfManager
        confManager.setHostToolRtmsSettingType(settingType)
    }

    fun destroyAllRtmsDlg() {
        // With no front activity nothing is dismissed and openDialogTags is left unchanged.
        ZMActivity.getFrontActivity()?.let {
            AanDialogFragment.Launcher.dismissIfShowing(it)
            AanInfoDetailsFragment.Launcher.dismissIfShowing(it)
            AanNoticeBottomDialog.AanNoticeDialogLauncher.dismissIfShowing(it)

            // Each recorded tag is looked up again, and a dialog is dismissed only if it is added
            // and visible.
            AanRtmsDisclaimerDialog.openDialogTags.forEach { tag ->
                it.supportFragmentManager.findFragmentByTag(tag)?.let { oldDialog ->
                    if (oldDialog is AanRtmsDisclaimerDialog && oldDialog.isAdded && oldDialog.isVisible) {
                        oldDialog.dismissAllowingStateLoss()
                    }
                }
            }
            // Every tag is cleared after the loop, including tags whose dialog was missing or
            // hidden.
            AanRtmsDisclaimerDialog.openDialogTags.clear()
        }

    }

    fun uninitBeforeConfLeave() {
        // Resetting the flag first lets the next initAfterConfReady run its block again.
        isConfReady = false
        val zmAanUiMgr = ZmAanUiMgr
        // The API is unregistered before release is called on ZmAanUiMgr.
        zmAanUiMgr.registerApi(null)
        zmAanUiMgr.release()

        val confManager = ConfManager
        confManager.removeUiSink(uiSink)

        // Cancels every job the subscriptions have added; the scope itself stays active.
        jobs.forEach { it.cancel() }
    }
}
