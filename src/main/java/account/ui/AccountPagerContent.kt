/*
 * Picks what an account pager page shows: page 0 gets the deactivate section and page 1 the delete
 * section, and both share one view model and forward the String their button hands back.
 */
package account.ui

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import androidx.compose.runtime.Composable

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.AccountPagerContent(
    pageIndex: Int,
    accountViewModel: AccountViewModel,
    onDeactivateClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit
) {
    // Any index other than 0 or 1 draws nothing.
    when (pageIndex) {
        0 -> DeactivateAccountSection(
            viewModel = accountViewModel,
            onDeactivateClick = { onDeactivateClick(it) }
        )
        1 -> DeleteAccountSection(
            viewModel = accountViewModel,
            onDeleteClick = { onDeleteClick(it) }
        )
    }
}
