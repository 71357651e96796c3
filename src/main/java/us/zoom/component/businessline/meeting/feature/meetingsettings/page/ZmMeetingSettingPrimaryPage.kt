/*
 * Renders the top-level meeting settings screen as a Compose page: a close bar sits above a
 * vertically scrolling list of icon setting items taken from the controller's item flow. The list
 * recomposes whenever the controller emits a new list. A separate effect listens for the
 * controller's one-shot actions and sends each one back into the controller, passing the host
 * activity when one is needed. Permission results arrive through onRequestPermissionsResult, and
 * only granted camera entries are forwarded to the controller.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.page

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.feature.meetingsettings.controller.ZmMeetingSettingsPrimaryPageController
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.SettingsElementList
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsLargePadding
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsSmallPadding
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.IconSettingItem
import us.zoom.proguard.SettingsAction
import us.zoom.proguard.ZmIcons
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTopBar
import us.zoom.videomeetings.R

class ZmMeetingSettingPrimaryPage(
    private val controller: ZmMeetingSettingsPrimaryPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingSettingPrimaryPage"
    }

    @Composable
    override fun MainPage() {
        // Runs the base page's composition before this page adds its own layout.
        super.MainPage()
        // Collection is tied to the lifecycle, so it pauses while the host is stopped; the last
        // list is kept in the returned State.
        val settingItemsFlow = controller.settingItemsFlow.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            ZmTopBar(
                navigationIcon = ZmIcons.Close,
                navigationContentDescription = stringResource(R.string.zm_btn_close),
                title = stringResource(R.string.zm_title_setting),
                onNavigationClick = ::onCloseClicked,
                showDivider = false
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = settingsSmallPadding)
                    .padding(horizontal = settingsLargePadding)
                    .verticalScroll(rememberScrollState())
            ) {
                SettingsElementList(
                    items = currentItems(settingItemsFlow),
                )
            }
        }
        // Handles one-shot events emitted by the controller
        LaunchedEffect(true) {
            // The constant key starts this collection once, when the page enters composition, so
            // recompositions do not restart it; it is cancelled when the page leaves composition.
            controller.actionFlow.collect { action ->
                when (action) {
                    is SettingsAction.ShowFeature -> {
                        // With no attached activity the action is dropped, not retried;
                        // return@collect leaves only this lambda, so later actions are still
                        // handled.
                        val activity = hostActivity() ?: return@collect
                        controller.launchFeature(action.tag, activity)
                    }
                    is SettingsAction.PermissionRequest -> {
                        val activity = hostActivity() ?: return@collect
                        controller.requestPermission(action.requestCode, activity)
                    }
                    is SettingsAction.AudioSettings -> {
                        // Audio settings need no activity, so this case calls the controller
                        // directly.
                        controller.onClickDefault()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Walks the indices so each permission is paired with the grant result at the same
        // position; getOrNull treats a missing result as not granted. Only CAMERA is checked, and
        // onPermissionGranted runs once for each granted camera entry.
        permissions.indices.forEach {
            if (Manifest.permission.CAMERA == permissions[it]) {
                if (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) {
                    controller.onPermissionGranted(requestCode)
                }
            }
        }
    }

    /**
     * Reading State.value during composition subscribes MainPage to later list changes.
     */
    private fun currentItems(setting: State<List<IconSettingItem>>): List<IconSettingItem> {
        return setting.value
    }

    /**
     * Returns null whenever the page is not attached to an activity.
     */
    private fun hostActivity(): FragmentActivity? {
        return host.getAttachedActivity()
    }

    /**
     * The close icon leaves navigation to the controller's back handling.
     */
    private fun onCloseClicked() {
        controller.onBack()
    }
}
