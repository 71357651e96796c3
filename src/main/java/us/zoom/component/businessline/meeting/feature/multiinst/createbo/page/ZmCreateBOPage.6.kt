package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.MoreOptionPanel
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AvatarCreateRunner
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.CreateBoDialogState
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmMoreOptionItem
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R
import w3.e0_2

/**
 * Page for creating rooms. The layout is driven entirely by controller state.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage
) : ZmAbsComposePage(controller, pageHost, parentPage) {

    companion object

    private fun onRoomSelected(room: AvatarCreateRunner) {
        controller.selectRoom(room)
    }

    private fun onRoomUserSelected(roomUserItem: CreateBoDialogState) {
        controller.selectRoomUser(roomUserItem)
    }

    /**
     * Only the room id is passed to the controller, not the room object.
     */
    private fun onRoomToggled(room: AvatarCreateRunner) {
        controller.toggleRoom(room.roomId)
    }

    private fun hideMoreOptions() {
        controller.setMoreOptionVisible(false)
    }

    @Composable
    override fun Render() {
        // The base page renders before this page's own content.
        super.Render()
        Content()
    }

    @Composable
    private fun PreOpenPanel(pageType: Int) {
        // Remembered so the same requester is both attached to the panel and asked for focus
        // across recompositions.
        val focusRequester = remember { FocusRequester() }
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { isTraversalGroup = true }
                    .background(colorResource(R.color.zm_v1_gray_1800), RectangleShape)
                    .then(
                        // Keep focus off the page content while the more-option panel is open
                        if (controller.isMoreOptionVisible()) {
                            Modifier.focusProperties { canFocus = false }
                        } else {
                            Modifier
                        }
                    )
            ) {
                // The spacer belongs to the header, so it only appears when the header does.
                if (controller.isHeaderVisible()) {
                    PreCreateHeader(Modifier.padding(start = 24.dp, end = 24.dp))
                    Spacer(modifier = Modifier.height(12.dp))
                }
                RoomList(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    pageType
                )
                // The action bar and its spacing are left out while the panel is open, so the
                // weighted room list takes that height.
                if (!controller.isMoreOptionVisible()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    ActionBar()
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // Scrim drawn over the page. A tap anywhere on it closes the panel.
            if (controller.isMoreOptionVisible()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { controller.setMoreOptionVisible(false) }
                        .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    val moreOptionLabel = stringResource(R.string.zm_ax_more_option_974989)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { contentDescription = moreOptionLabel }
                            .focusProperties { canFocus = true }
                    ) {
                        // Runs once each time the panel enters composition, which happens on every
                        // reopen because the overlay is removed while hidden. It moves focus into
                        // the panel so keyboard and accessibility users land on the options.
                        LaunchedEffect(Unit) {
                            focusRequester.requestFocus()
                        }
                        // Adding is allowed only when the room count is below the maximum, and, on
                        // page type 2, only when editing is enabled. With a maximum of 50, a count
                        // of 49 allows adding and 50 does not.
                        val addEnabled = (pageType != 2 || controller.isEditEnabled()) &&
                            controller.getRoomCount() < controller.getMaxRoomCount()
                        MoreOptionPanel(
                            ZmMoreOptionItem(
                                { controller.assignRoom() },
                                { controller.switchRoom() },
                                { controller.renameRoom() },
                                { controller.deleteRoom() },
                                addEnabled
                            ),
                            focusRequester
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun CreateBottomPanel() {
        val hintVisible = controller.isHintVisible()
        Column(modifier = Modifier.fillMaxWidth()) {
            if (hintVisible) {
                Text(
                    text = hintText(),
                    modifier = Modifier.fillMaxWidth(),
                    color = ZmScaffold.localColors().current.tipTextColor,
                    fontSize = 13.sp,
                    fontWeight = e0_2.M,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            ZmButton(
                Modifier.fillMaxWidth(),
                false,
                ButtonStyle.PRIMARY,
                ButtonType.FILLED,
                stringResource(R.string.zm_txt_create_bo_528638),
                { controller.createBO() }
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
