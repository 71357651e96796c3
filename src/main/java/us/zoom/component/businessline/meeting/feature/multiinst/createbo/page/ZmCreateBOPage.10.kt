package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomUserItemView
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AvatarCreateRunner
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.CreateBoDialogState
import us.zoom.proguard.CreateBoSettings
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.MoveToRoomUser
import us.zoom.proguard.RoomNameFormatter
import us.zoom.proguard.TextStyles
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmText
import us.zoom.videomeetings.R

/**
 * Compose page with a header naming the target room, a paged list of room users and an assign
 * button; every user action is forwarded to the controller.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val pageHost: ZmPageHost,
    private val parentPage: ZmAbsComposePage
) : ZmAbsComposePage() {

    companion object

    private fun setSemanticsText(text: String, semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = text
    }

    private fun submitInput(page: ZmCreateBOPage, input: String) {
        page.controller.onInputChanged(input)
    }

    private fun selectRadio2(page: ZmCreateBOPage, radioIndex: ZmPreCreateRadioEnum) {
        page.controller.selectRadio(radioIndex)
    }

    private fun readRoomState(state: MutableState<AvatarCreateRunner>): AvatarCreateRunner {
        return state.value
    }

    private fun readItemStateC(state: State<CreateBoSettings>): CreateBoSettings {
        return state.value
    }

    private fun enableFocus(focusProperties: FocusProperties) {
        focusProperties.canFocus = true
    }

    /**
     * Must be unique within the loaded list, because it serves as the LazyColumn item key.
     */
    private fun roomUserId(it: CreateBoDialogState) = it.uniqueKey()

    // Moves the element ahead of its siblings in accessibility traversal order.
    private fun setTraversalFirst(semantics: SemanticsPropertyReceiver) {
        semantics.traversalIndex = -2f
    }

    @Composable
    private fun renderHeader() {
        // Collection pauses while the lifecycle is below STARTED, so the title only tracks the
        // room while the page is visible.
        val targetRoom = controller.targetRoomFlow().collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800), RoundedCornerShape(6.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    modifier = Modifier.clickable { onCancelClick(this@ZmCreateBOPage) },
                    tint = Color.Unspecified
                )
                // Weight 1 fills the width beside the close icon, and with one line a long room
                // name cannot push the layout taller.
                Text(
                    text = stringResource(
                        R.string.zm_txt_move_to_room_528638,
                        RoomNameFormatter.displayName(targetRoom.value)
                    ),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            val roomUsers = controller.roomUsersFlow().collectAsLazyPagingItems()
            // Weight 1 gives the list all the height left over, which keeps the assign button and
            // spacers visible at the bottom; animateContentSize animates the list when its size
            // changes.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .padding(horizontal = 24.dp)
            ) {
                // Keys come from uniqueKey() so rows keep their state when pages reload;
                // LazyColumn throws if two items share a key.
                items(count = roomUsers.itemCount, key = roomUsers.itemKey { roomUserId(it) }) { index ->
                    val roomUserItem = roomUsers[index]
                    // A paged item is null while its page is not loaded yet, so nothing is drawn
                    // for that slot until it arrives.
                    if (roomUserItem != null) {
                        // The copy gets a click handler that reports this exact item to the
                        // controller.
                        RoomUserItemView(
                            roomUserItem.copy(onClick = { onUserItem(this@ZmCreateBOPage, roomUserItem) })
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            ZmButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                controller.isAssignEnabled(),
                ButtonType.Primary,
                ButtonStyle.Large,
                stringResource(R.string.zm_txt_assign_528638),
                { controller.assignRoomUsers() }
            )
            Spacer(Modifier.height(12.dp))
        }
    }

    // Warning tip about attendee invitations, with a close button.
    @Composable
    private fun renderFooter(modifier: Modifier = Modifier) {
        // The tip background comes from the theme, unlike the header colors, which come from fixed
        // resources.
        val backgroundColor = LocalThemeColors.current.tipBackgroundColor()
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(16.dp, 8.dp, 16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.zm_ic_warning),
                contentDescription = null,
                modifier = Modifier
                    .clearAndSetSemantics { clearSemanticsNoop(this) }
                    .size(16.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(12.dp))
            ZmText(
                TextStyles.Regular,
                stringResource(R.string.zm_new_bo_attendee_invitation_tip_1200925),
                Modifier
                    .weight(1f)
                    .padding(top = 1.dp)
                    .semantics { setTraversalFirst(this) },
                colorResource(R.color.zm_v1_white_alpha82),
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
            Spacer(Modifier.width(12.dp))
            IconButton(
                onClick = { disableOrCancel(this@ZmCreateBOPage) },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close)
                )
            }
        }
    }

    private fun clearSemanticsNoop(semantics: SemanticsPropertyReceiver) = Unit

    private fun readLongState(state: MutableState<Long>): Long {
        return state.value
    }

    /**
     * The footer close button only hides the tip through setVisible(false); it does not close the
     * page.
     */
    private fun disableOrCancel(page: ZmCreateBOPage) {
        page.controller.setVisible(false)
    }

    private fun onRoomNumberChanged(page: ZmCreateBOPage, input: String) {
        page.controller.onRoomNumberChanged(input)
    }

    /**
     * The header close icon closes the whole move-to-room page, unlike the footer close button.
     */
    private fun onCancelClick(page: ZmCreateBOPage) {
        page.controller.closeMoveToRoom()
    }

    private fun onUserItem(page: ZmCreateBOPage, wl: CreateBoDialogState) {
        page.controller.onRoomUserClick(wl)
    }

    /**
     * Joins room, user and session ids with underscores, e.g. room "r1", user 5 and session 7 give
     * "r1_5_7", so one user in two rooms or sessions gets two distinct keys.
     */
    private fun participantKey(it: MoveToRoomUser) = "${it.roomId()}_${it.userId()}_${it.sessionId()}"

    private fun onParticipantSelected(page: ZmCreateBOPage, e2: MoveToRoomUser) {
        page.controller.onParticipantSelected(e2)
    }

    private fun onToggleChanged(page: ZmCreateBOPage, z: Boolean) {
        page.controller.onToggleChanged()
    }

    /**
     * The keyboard controller may be null, and then no hide is attempted.
     */
    private fun hideKeyboardOnAction(keyboard: SoftwareKeyboardController?) {
        keyboard?.hide()
    }

}
