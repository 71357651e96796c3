/*
 * Builds the annotation settings list for a meeting sharing settings page. The list holds a slider
 * that disables others' annotation and a slider for annotator names, and each one appears only
 * when its feature flag is on and the parent controller allows annotation settings. The list is
 * published through a StateFlow and rebuilt on prepare, on activate, after each toggle, and when
 * the conference status listener receives command 231 or 248. The listener is observed in
 * onPrepare and unobserved in onClear, so those two calls must stay paired. While a share is
 * active, the disable-annotation toggle also notifies the meeting settings API for that share.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.ParentController
import us.zoom.proguard.SliderSettingItem
import us.zoom.proguard.ZmMeetingServiceProvider
import us.zoom.videomeetings.R

class ZmMeetingSettingsSharingPageController(
    private val parentController: ParentController,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmMeetingSettingsSharingPageController"
    }

    /**
     * Starts empty; onPrepare fills it before any status event can trigger a refresh.
     */
    private val _itemsState: MutableStateFlow<List<AiInterpreterHomeConfigItem>> = MutableStateFlow(emptyList())

    private val items: StateFlow<List<AiInterpreterHomeConfigItem>> = _itemsState

    /**
     * Registered in onPrepare and removed in onClear by this same instance, so it must stay a
     * single val for unobserve to match. Batch user changes are only logged.
     */
    private val annotationListener =
        object : ConfStatusListener {
            override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
                logInfo("[OnConfStatusChanged()] cmd=$cmd, ret=$ret")
                // Only these status commands affect the items on this page.
                when (cmd) {
                    231,
                    248 -> {
                        refreshItems()
                    }

                    else -> {
                        logInfo("[OnConfStatusChanged()] unhandled cmd=$cmd, ret=$ret")
                    }
                }
            }

            override fun OnBatchUserStatusChanged(
                confInstInfo: ConfInstInfo2,
                userCMD: Int,
                userIDArray: LongArray,
                uniqueUserIDArray: LongArray,
                userActionArray: IntArray,
                isMyselfArray: BooleanArray
            ) {
                logInfo(
                    "[OnBatchUserStatusChanged()] userCMD=$userCMD, userCount=${userIDArray.size}"
                )
            }
        }

    override fun onClear() {
        super.onClear()
        sdk.getConfStatusEvents().unobserve(annotationListener)
    }

    override fun onPrepare() {
        super.onPrepare()
        _itemsState.value = buildItems()
        // Items are built before the listener is registered, so the page has content even if no
        // matching status command ever arrives.
        sdk.getConfStatusEvents().observe(annotationListener)
    }

    private fun onToggleDisableAnnotation(currentDisableValue: Boolean) {
        val annotationController = sdk.getConfModule().getConfInstApi()
        val confInstInfo = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()

        // Writes the inverse of the shown value. The result is only logged, and refreshItems below
        // re-reads the actual state, so a failed call leaves the slider at its old value.
        val result =
            annotationController.setOthersAnnotationDisabled(confInstInfo, !currentDisableValue)
        logInfo("[onToggleDisableAnnotation] result=$result, currentDisableValue=$currentDisableValue")

        // The share-level notification is sent only while sharing, and only when both the share
        // info state and the meeting service are non-null. It passes the current share's instance
        // type, its source id and the new value.
        if (ConfInjector.di.shareRepository().isInShare()) {
            ConfInjector.uiState.shareInfoState().value?.let {
                ZmMeetingServiceProvider.meetingService()?.meetingSettingsAPI?.notifyDisableOthersAnnotate(
                    it.confInstanceInfo.confInstType,
                    it.shareSourceId,
                    !currentDisableValue
                )
            }
        }

        refreshItems()
    }

    private fun onToggleHideAnnotatorNames(currentDisableValue: Boolean) {
        val annotationController = sdk.getConfModule().getConfInstApi()
        // The slider value is passed through as is, unlike the inverted value in
        // onToggleDisableAnnotation.
        val result =
            annotationController.setAnnotatorNamesHidden(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo(), currentDisableValue)
        logInfo("[onToggleHideAnnotatorNames] result=$result, enableShowAnnotatorName=$currentDisableValue")

        refreshItems()
    }

    /**
     * Returns null to hide the item. The allow-annotation flag is checked first and its failure is
     * logged, then the parent's permission is checked silently.
     */
    private fun getDisableAnnotationItem(): SliderSettingItem? {
        if (!AiFeatureConfig.isEnableAllowAnnotation()) {
            logInfo(
                "getDisableAnnotationItem return false, !isEnableAllowAnnotation"
            )
            return null
        }
        if (!parentController.canShowAnnotationSettings()) {
            return null
        }
        val annotationController = sdk.getConfModule().getConfInstApi()
        val confInstInfo = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
        // The slider can be moved only when the annotation setting is not locked; its position
        // reflects whether others' annotation is currently disabled.
        val disableValue = !sdk.getConfModule().getConfInstApi().isAnnotationSettingLocked(confInstInfo)
        val isOthersAnnotationDisabled = annotationController.isOthersAnnotationDisabled(confInstInfo)

        return SliderSettingItem(
            textId = R.string.zm_lbl_disable_annotation_1058359,
            slideValue = isOthersAnnotationDisabled,
            isEnable = disableValue
        ) { onToggleDisableAnnotation(it) }
    }

    private fun getHideAnnotatorNamesItem(): SliderSettingItem? {
        if (!AiFeatureConfig.isEnableShowAnnotatorName()) {
            logInfo(
                "getHideAnnotatorNamesItem return false, !isEnableShowAnnotatorName"
            )
            return null
        }
        if (!parentController.canShowAnnotationSettings()) {
            return null
        }
        val annotationController = sdk.getConfModule().getConfInstApi()
        val isOthersAnnotateNoNamesEnabled =
            annotationController.isAnnotatorNamesHidden(sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo())

        // The position is the inverse of isAnnotatorNamesHidden, so hidden names show as off.
        // isEnable is not given here, so the item uses SliderSettingItem's default.
        return SliderSettingItem(
            textId = R.string.zm_btn_hide_annotator_name_43619,
            slideValue = !isOthersAnnotateNoNamesEnabled
        ) { onToggleHideAnnotatorNames(it) }
    }

    private fun buildItems(): List<AiInterpreterHomeConfigItem> {
        // The insertion order is the display order. Either item may be skipped, so the list has
        // zero, one or two entries.
        return buildList {
            getDisableAnnotationItem()?.let { add(it) }
            getHideAnnotatorNamesItem()?.let { add(it) }
        }
    }

    private fun refreshItems() {
        // Called from the lifecycle hooks, both toggles and the status listener. Each call assigns
        // a freshly built list rather than changing the existing one.
        _itemsState.value = buildItems()
    }

    override fun onActivate() {
        super.onActivate()
        refreshItems()
    }

    fun getItems(): StateFlow<List<AiInterpreterHomeConfigItem>> = items

    fun openParentPage() = parentController.navigateBack()

    override fun getContext() = appContext

    private fun logInfo(message: String) {
        Logger4.info(TAG, message)
    }

}
