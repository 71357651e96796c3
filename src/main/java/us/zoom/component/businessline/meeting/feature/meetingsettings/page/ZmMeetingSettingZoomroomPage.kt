/*
 * Renders the Zoom Rooms settings subpage as a Compose page: a section header whose click goes
 * back through the parent controller, a short description text, and a scrolling list of config
 * items taken from the controller's item flow. A separate effect collects one-shot events from the
 * controller. For a permission-request event it only warns the user when the permission is still
 * missing. Permission results go to the controller first and reach the base page only when the
 * controller reports them as unhandled.
 */
package us.zoom.component.businessline.meeting.feature.meetingsettings.page

import android.widget.Toast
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
import us.zoom.component.businessline.meeting.feature.meetingsettings.controller.ZmMeetingSettingsZoomroomPageController
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.SettingsElementList
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.ZmSettingsSectionHeader
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsLargePadding
import us.zoom.component.businessline.meeting.feature.meetingsettings.ui.settingsSmallPadding
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AiInterpreterHomeConfigItem
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PermissionUtils
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmDimens
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZoomroomSettingsEvent
import us.zoom.proguard.ZmText
import us.zoom.videomeetings.R

class ZmMeetingSettingZoomroomPage(
    private val controller: ZmMeetingSettingsZoomroomPageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmMeetingSettingZoomroomPage"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        // The collected State holds the latest item list and stops updating while the host
        // lifecycle is stopped.
        val itemsFlow = controller.itemsFlow.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            val zoomroomsSectionTitle = stringResource(R.string.zm_tab_content_rooms)
            // The header click doubles as the page's close action, so there is no separate top bar
            // here.
            ZmSettingsSectionHeader(
                title = zoomroomsSectionTitle,
                onClick = ::onCloseClicked,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = settingsSmallPadding)
                    .padding(horizontal = settingsLargePadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Local alias used only to supply the description text's horizontal and vertical
                // padding.
                val largeShapeDimensions = ZmDimens
                // The colour comes from the current theme composition local, so the text follows
                // theme changes without extra state.
                ZmText(
                    text = stringResource(R.string.zm_meeting_setting_room_949134),
                    modifier = Modifier.padding(
                        horizontal = largeShapeDimensions.paddingHorizontal,
                        vertical = largeShapeDimensions.paddingVertical
                    ),
                    color = LocalThemeColors.current.textColor,
                    style = TextStyles.BodySmall
                )
                SettingsElementList(
                    items = currentItems(itemsFlow),
                )
            }
        }
        // Handles one-shot events emitted by the controller
        LaunchedEffect(true) {
            // Started once under the constant LaunchedEffect key and cancelled when the page
            // leaves composition; unmatched events fall to the empty else branch.
            controller.eventFlow.collect { event ->
                when (event) {
                    is ZoomroomSettingsEvent.RequestPermission -> {
                        // Without an attached activity the event is skipped and collection
                        // continues with the next one.
                        val activity = hostActivity() ?: return@collect
                        // This handler does not request the permission itself. It shows a long
                        // toast only when the check fails and does nothing when permission is
                        // already granted.
                        if (!PermissionUtils.isPermissionGranted(activity)) {
                            ToastUtils.showToast(
                                R.string.zm_meeting_setting_nearby_auto_detection_low_des_1068669,
                                Toast.LENGTH_LONG
                            )
                        }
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
        // The controller gets the first chance and returns true when it has consumed the result.
        val isHandled =
            controller.handleRequestPermissionResult(requestCode, permissions, grantResults)
        if (!isHandled) {
            // Unclaimed results fall through to the base page's default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Reading value inside composition makes MainPage recompose when the controller emits a new
     * list.
     */
    private fun currentItems(itemsFlow: State<List<AiInterpreterHomeConfigItem>>): List<AiInterpreterHomeConfigItem> {
        return itemsFlow.value
    }

    /**
     * Returns null when the page is detached, which callers treat as "skip".
     */
    private fun hostActivity(): FragmentActivity? {
        return host.getAttachedActivity()
    }

    /**
     * Closing notifies the parent controller instead of navigating from this page directly.
     */
    private fun onCloseClicked() {
        controller.notifyParentController()
    }
}
