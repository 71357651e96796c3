/*
 * Builds the main invite screen in Compose as a column of category tabs, a nested content page,
 * and a bottom bar of copy, invite and cancel buttons. Every visible part is driven by the
 * controller's UI state flow, and every tab or button tap is handed straight back to the
 * controller, so the page keeps no state of its own. The content page is registered as the only
 * child page under a single route and is drawn in the weighted middle area. Whenever the selected
 * category changes, the new selection is pushed into the content store, the same store instance
 * handed to the content page.
 */
package us.zoom.component.businessline.meeting.feature.invite.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ButtonStyle
import us.zoom.proguard.ButtonType
import us.zoom.proguard.InviteCategory
import us.zoom.proguard.InviteCategoryTabs
import us.zoom.proguard.InviteContentPage
import us.zoom.proguard.InvitePageController
import us.zoom.proguard.ZmButton
import us.zoom.proguard.ZmPageHost
import us.zoom.videomeetings.R

class ZmMainInvitePage(
    private val controller: InvitePageController,
    private val host: ZmPageHost,
    private val parent: ZmAbsComposePage,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmInvitePage"
        /**
         * Exposes the private route key, so callers reach the nested content page by the same key
         * that init registers.
         */
        val route: String
            get() = contentRoute

        private const val contentRoute = "content_route"
    }

    /**
     * Fetched once per page instance; this one store is shared with routePage and written by the
     * LaunchedEffect at the end of Compose.
     */
    private val store = AiInterpreterServiceLocator.meeting()
        .invite().data().contentStore()
    private val routePage = InviteContentPage(store, host, this)

    /**
     * Registering in init means the child page map is in place before the first Compose call.
     */
    init {
        setChildPages(
            mapOf(
                contentRoute to routePage,
            )
        )
    }

    @Composable
    override fun Compose() {
        super.Compose()
        // Reading uiState.value in the layout below makes it recompose on each emission;
        // collection pauses while the lifecycle is below STARTED.
        val uiState = controller.uiStateFlow().collectAsStateWithLifecycle()
        Column(
            modifier = Modifier.fillMaxSize().padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InviteCategoryTabs(
                categories = uiState.value.categories,
                selected = uiState.value.selectedCategory,
                onSelect = ::onItemSelected,
            )
            Spacer(modifier = Modifier.height(6.dp))

            // Content area hosting the nested route page
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                routePage.Compose()
            }
            Spacer(modifier = Modifier.height(6.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row {
                    // Each copy button shows only when its flag is set; if both are hidden,
                    // SpaceBetween still pushes the right group to the end.
                    if (uiState.value.showCopyInviteLink) {
                        ZmButton(
                            style = ButtonStyle.Normal,
                            type = ButtonType.Secondary,
                            text = stringResource(R.string.zm_lbl_copy_invite_link_155922),
                            onClick = ::onCopyLink
                        )
                    }
                    if (uiState.value.showCopyInvitation) {
                        ZmButton(
                            style = ButtonStyle.Normal,
                            type = ButtonType.Secondary,
                            text = stringResource(R.string.zm_lbl_copy_invitation_916893),
                            onClick = ::copyInvitation
                        )
                    }
                }

                Row {
                    if (uiState.value.showInvite) {
                        ZmButton(
                            enabled = uiState.value.inviteEnabled,
                            style = ButtonStyle.Normal,
                            type = ButtonType.Primary,
                            text = stringResource(R.string.zm_btn_invite),
                            onClick = ::sendInvite
                        )
                        // The spacer sits inside the if, so Cancel gets no leading gap when Invite
                        // is hidden.
                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    // Cancel is shown in every state.
                    ZmButton(
                        style = ButtonStyle.Normal,
                        type = ButtonType.Tertiary,
                        text = stringResource(R.string.zm_btn_cancel),
                        onClick = ::onCancel
                    )
                }
            }
        }
        // Keyed on the selected category, so the store is updated on first composition and then
        // only when the selection changes, not on each recomposition.
        LaunchedEffect(uiState.value.selectedCategory) {
            store.selectCategory(uiState.value.selectedCategory)
        }
    }

    /**
     * Each handler forwards to exactly one controller method and does no local work.
     */
    private fun onCopyLink() {
        controller.onCopyInviteLinkClick()
    }

    private fun copyInvitation() {
        controller.onCopyInvitationClick()
    }

    private fun sendInvite() {
        controller.onInviteClick()
    }

    private fun onCancel() {
        controller.onCancelClick()
    }

    private fun onItemSelected(item: InviteCategory) {
        controller.onCategorySelected(item)
    }
}
