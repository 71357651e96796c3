package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ThemeColors
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmButtonSize
import us.zoom.proguard.ZmButtonType
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

/**
 * Compose page for creating rooms: renders each room's collapsible header with its user list, and
 * the bar for reassigning users to another room.
 */
internal class ZmCreateBOPage(
    private val pageController: ZmCreateBOPageController,
    private val host: ZmPageHost,
    private val pageId: ZmAbsComposePage,
) : ZmAbsComposePage() {

    companion object {
        private const val MAX_ROOM_NAME_DISPLAY_LENGTH = 25
    }

    /**
     * Renders one room header; index is passed on unchanged to the list items.
     */
    @Composable
    fun renderRoomHeader(index: Int) {
        Column(
            modifier =
                Modifier.heightIn(min = 48.dp)
                    .fillMaxWidth(),
        ) {
            // Recomposes whenever the controller emits a new expansion state for the room.
            val episodeIndex by pageController.getEpisodeRoomPartialExpansionUiState()
                .collectAsStateWithLifecycle()

            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val contentDescription =
                    stringResource(
                        if (episodeIndex.isExpanded()) {
                            R.string.zm_ax_expand_list_528638
                        } else {
                            R.string.zm_ax_collapse_list_528638
                        },
                    )

                // Combine talkback content, e.g. "My Episode, 3 users, expand"
                val roomText =
                    if (episodeIndex.count().toInt() == 1) {
                        // Exactly one user selects the singular string; zero and every other count
                        // use the plural string.
                        stringResource(
                            R.string.zm_ax_room_user_count_528638,
                            episodeIndex.count(),
                        )
                    } else {
                        stringResource(
                            R.string.zm_ax_room_users_count_528638,
                            episodeIndex.count(),
                        )
                    }
                // Order is title, user count, then expand/collapse state, e.g. "Room A, 3 users,
                // <state>".
                val talkBackContent = "${episodeIndex.title()}, $roomText, $contentDescription"

                // Toggling only goes through the controller; the expanded flag comes back via the
                // collected state, so no local expansion state is kept here.
                Row(
                    modifier =
                        Modifier
                            // Replace the children's semantics with the combined description
                            .clearAndSetSemantics {
                                // Children's own descriptions, such as the icon's, are dropped, so
                                // screen readers announce this whole row as a single node with the
                                // combined text.
                                this.contentDescription = talkBackContent
                            }
                            .clickable(
                                onClick = {
                                    pageController.expandOrFoldEpisodeRoom()
                                },
                            )
                            .weight(weight = 1F),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter =
                            painterResource(
                                id =
                                    if (episodeIndex.isExpanded()) {
                                        R.drawable.ic_unfold_room
                                    } else {
                                        R.drawable.ic_fold_room
                                    },
                            ),
                        contentDescription = contentDescription,
                        tint = Color.Unspecified,
                    )

                    Text(
                        text = episodeIndex.title(),
                        modifier = Modifier,
                        color = ThemeColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // The 16 dp minimum keeps a one-digit badge at least square; longer counts
                    // widen it, with 2 dp of padding on each side.
                    Box(
                        modifier =
                            Modifier.defaultMinSize(minWidth = 16.dp, minHeight = 16.dp)
                                .border(
                                    border = BorderStroke(1.dp, ThemeColors.current.textPrimary),
                                    shape = RoundedCornerShape(6.dp),
                                )
                                .background(
                                    color = colorResource(id = R.color.zm_v1_red_A120),
                                    shape = RoundedCornerShape(6.dp),
                                )
                                .padding(horizontal = 2.dp),
                    ) {
                        Text(
                            text = episodeIndex.count().toString(),
                            modifier =
                                Modifier.defaultMinSize(minWidth = 16.dp),
                            color = ThemeColors.current.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            // The trailing 8 dp spacer exists only in the expanded state, so a collapsed header
            // stays at its 48 dp minimum.
            if (episodeIndex.isExpanded()) {
                val screenHeight = LocalConfiguration.current.screenHeightDp

                // Paging items are collected only while expanded; collapsing removes this from
                // composition and stops collecting.
                val groupIndex =
                    pageController.getGroupIndexManual().collectAsLazyPagingItems()

                // The height cap gives the lazy list a finite maximum, so it never measures taller
                // than the screen, e.g. at most 800 dp on an 800 dp-tall configuration.
                LazyColumn(
                    modifier =
                        Modifier
                            .heightIn(max = screenHeight.dp)
                            .animateContentSize(),
                ) {
                    populateLazyList(
                        owner = groupIndex,
                        page = this@ZmCreateBOPage,
                        index = index,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * Renders the reassign panel: a close icon, the target room title, the pageable list of users
     * and the Move button.
     */
    @Composable
    private fun renderReassignBar() {
        val roomOwner =
            pageController.getEpisodeRoomNumberEditable().collectAsStateWithLifecycle()

        Column(
            modifier =
                Modifier.fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp),
                    ),
        ) {
            Row(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(12.dp),
            ) {
                Icon(
                    modifier =
                        Modifier.clickable(
                            onClick = {
                                onCloseRoomClicked()
                            },
                        ),
                    painter = painterResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    tint = Color.Unspecified,
                )

                // Keeps the delegated state read and the truncation helpers local to building the
                // title.
                val title = run {
                    val value by roomOwner
                    val suffix = "..."

                    val tailAppend =
                        value.roomNumber()
                            .let {
                                // A room number longer than 25 characters keeps its first 25 and
                                // gains "...", so a 30-character name shows as 28 characters;
                                // exactly 25 or fewer, including an empty name, is shown
                                // unchanged.
                                if (it.length > MAX_ROOM_NAME_DISPLAY_LENGTH) {
                                    it.take(n = MAX_ROOM_NAME_DISPLAY_LENGTH) + suffix
                                } else {
                                    it
                                }
                            }

                    stringResource(R.string.zm_txt_reassign_to_room_528638, tailAppend)
                }

                // A single line; any overflow beyond the 25-character cut is still clipped by the
                // available width.
                Text(
                    text = title,
                    modifier =
                        Modifier.weight(1F),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }

            val roomUsers = pageController.getReassignPagingData().collectAsLazyPagingItems()

            // Weight 1 gives the list all height left between the title row and the button, which
            // relies on the column filling a bounded parent.
            LazyColumn(
                modifier =
                    Modifier.weight(1F)
                        .animateContentSize()
                        .padding(horizontal = 24.dp),
            ) {
                populateReassignList(
                    owner = roomUsers,
                    page = this@ZmCreateBOPage,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            ZmButton(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 24.dp),
                pageController.isOpenSourceRoomEditBtnEnabled(),
                ZmButtonType.Primary,
                ZmButtonSize.Large,
                stringResource(R.string.zm_txt_move_528638),
                {
                    // Moves the selected users with isReset set to false.
                    onSwitchRoom(isReset = false)
                },
            )

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
