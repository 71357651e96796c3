package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ZmCreateBOPageStateHolder
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    private val controller9: ZmCreateBOPageController,
    private val stateHolder: ZmCreateBOPageStateHolder,
    private val composePage: ZmAbsComposePage,
) : ZmAbsComposePage() {

    companion object

    @Composable
    private fun renderHeader() {
        Column(
            modifier = Modifier.fillMaxSize().background(
                color = colorResource(id = R.color.zm_v1_gray_1800),
                shape = RoundedCornerShape(6.dp)
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(12.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable {
                        controller9.hidePanel()
                    },
                    tint = Color.Unspecified,
                )
                Text(
                    text = stringResource(id = R.string.zm_txt_bo_recreate_528638),
                    modifier = Modifier.weight(1f).clearAndSetSemantics { },
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(12.dp))
            renderFooter()
        }
    }

    // Shows nothing while the page mode is 0
    @Composable
    private fun renderContent() {
        val pageMode by controller9.getPageModeFlow().collectAsStateWithLifecycle()
        if (pageMode == 0) {
            return
        }

        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The room editor is checked before the page mode, so it wins in any nonzero mode.
            // Modes outside 1 to 3 leave the Box empty.
            if (controller9.shouldShowRoomEditor()) {
                renderFooter()
            } else if (pageMode == 1) {
                // The order decides which state shows when several checks are true: loading, then
                // recreate, then failed, then completed.
                if (controller9.isLoading()) {
                    renderLoading()
                } else if (controller9.isRecreate()) {
                    renderHeader()
                } else if (controller9.isFailed()) {
                    renderFailed()
                } else if (controller9.isCompleted()) {
                    renderCompleted()
                } else {
                    renderAssignOptions(pageMode)
                }
            } else if (pageMode == 2 || pageMode == 3) {
                if (controller9.isFailed()) {
                    renderFailed()
                } else if (controller9.isCompleted()) {
                    renderCompleted()
                } else {
                    renderRoomList(pageMode)
                }
            }
        }
    }

    @Composable
    private fun buildUserCountText(): String {
        // Text that is not a number falls back to 1, and values below 1 are raised to 1, so the
        // division and remainder below never divide by zero.
        val roomSize = (controller9.getRoomCountText().toIntOrNull() ?: 1).coerceAtLeast(1)
        val userTotal = controller9.getParticipantCount().toInt()
        // With one participant and several rooms, some rooms stay empty, so the "0_one" text is
        // used instead.
        return if (userTotal == 1) {
            if (roomSize == 1) {
                stringResource(R.string.zm_txt_create_bo_one_user_count_per_room_528638)
            } else {
                stringResource(R.string.zm_txt_create_bo_0_one_user_count_per_room_528638)
            }
        } else {
            // For example, 10 participants over 3 rooms gives roomCount 3 and left 1, so the text
            // shows 3 and 4.
            val roomCount = userTotal / roomSize
            val left = userTotal % roomSize
            if (left == 0) {
                if (roomCount == 1) {
                    stringResource(R.string.zm_txt_create_bo_one_user_count_per_room_528638)
                } else {
                    stringResource(R.string.zm_txt_create_bo_users_count_per_room_528638, roomCount)
                }
            } else {
                val extraRoomCount = roomCount + 1
                // A roomCount of 0 means there are fewer participants than rooms, for example 2
                // over 5. Each room then gets 0 or 1, which reuses the single-user text for
                // several rooms.
                if (roomCount == 0) {
                    stringResource(R.string.zm_txt_create_bo_0_one_user_count_per_room_528638)
                } else {
                    stringResource(
                        R.string.zm_txt_create_bo_0_users_count_per_room_528638,
                        roomCount,
                        extraRoomCount,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderFooter() {
        val roomList by controller9.getRoomListFlow().collectAsStateWithLifecycle()

        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp).background(
                color = colorResource(id = R.color.zm_v1_gray_1800),
                shape = RectangleShape
            ),
        ) {
            renderRoomHeader()
            // Weight lets the list take the leftover height so BottomButton stays at the bottom.
            // Otherwise the list keeps its own height.
            if (controller9.isRoomListFillHeight()) {
                renderRoomList(Modifier.weight(1f).fillMaxWidth(), roomList)
            } else {
                renderRoomList(roomList)
            }
            BottomButton()
        }
    }

}
