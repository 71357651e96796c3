/*
 * Builds a page as one full-size column: an action row on top, a search field shown only when the
 * search state allows it, and a grouped list below. All three parts take their data from three
 * controller flows and send user actions back to controller methods. The data flows into the page
 * and the events flow out to the controller, so this class holds no state of its own.
 */
package us.zoom.component.features.plist.page

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g6.b_2
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.plist.controller.ZmPListPageController
import us.zoom.component.features.plist.ui.PListActionRow
import us.zoom.component.features.plist.ui.PListGroups
import us.zoom.component.features.plist.ui.PListSearchField
import us.zoom.proguard.PListBodyState
import us.zoom.proguard.PListHeaderState
import us.zoom.proguard.PListSearchState
import us.zoom.proguard.ZmPageHost

class ZmPListPage(
    private val controller: ZmPListPageController, private val host: ZmPageHost, private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    @Composable
    override fun MainPage() {
        // The base page's MainPage is composed first, before this page's column.
        super.MainPage()
        // Each flow becomes a State that is read again through the read helpers wherever a field
        // is needed, so every argument uses the holder's current value.
        val PListBodyState = b_2.d(controller.bodyFlow)
        val PListHeaderState = b_2.d(controller.headerFlow)
        val PListSearchState = b_2.d(controller.searchFlow)
        Column(
            modifier = t_2.d(Modifier, 1.0f)
        ) {
            PListActionRow(
                isSelected = readHeaderState(PListHeaderState).f(),
                isHost = readHeaderState(PListHeaderState).g(),
                isEveryoneHost = readHeaderState(PListHeaderState).h(),
                actionMenuData = readHeaderState(PListHeaderState).e(),
                onCloseClicked = controller::onClickCloseOnHeader,
                onMoreClicked = controller::onClickMoreOnHeader,
                onInviteClicked = controller::onClickInviteOnHeader,
                onDismiss = controller::onDismissMoreActionOnHeader,
            )
            // When this flag is false the search field is not composed at all, and the groups take
            // its vertical space.
            if (readSearchState(PListSearchState).d()) {
                PListSearchField(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    searchText = readSearchState(PListSearchState).c(),
                    onSearchTextChanged = controller::onSearchTextChanged,
                    clearSearchText = controller::onClearSearchText,
                )
            }
            // The weight makes the list fill whatever height is left after the action row and the
            // optional search field. The three trailing callbacks are passed by position, so their
            // order must match the parameter order of PListGroups.
            PListGroups(
                modifier = t_2.f(Modifier, 1.0f).weight(1f, true),
                data = readListState(PListBodyState).b(),
                controller::loadPListData,
                controller::onItemClick,
                controller::onDismissPListAction,
            )
        }
    }

    /**
     * Reading value during composition lets Compose track it, so a change in the holder recomposes
     * the page.
     */
    private fun readListState(state : State<PListBodyState>): PListBodyState {
        return state.value
    }

    private fun readHeaderState(state : State<PListHeaderState>): PListHeaderState {
        return state.value
    }

    private fun readSearchState(state : State<PListSearchState>): PListSearchState {
        return state.value
    }

    companion object {
        private const val TAG = "ZmPListPage"
    }
}
