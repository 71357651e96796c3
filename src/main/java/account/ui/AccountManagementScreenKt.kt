/*
 * Builds the account management screen, with a two-tab header above a horizontal pager: the first
 * page offers deactivation and the second offers deletion. AccountManagementScreen creates one
 * pager state and passes it to both AccountTabs and AccountPagerContent. Because they share it,
 * tapping a tab scrolls the pager, and swiping the pager moves the selected tab and its indicator.
 * Each section asks the view model to load its list, observes the matching LiveData, and renders
 * the entries as icon-and-label rows. A button press is forwarded to the callback passed in, and
 * the button then ignores further presses for one second.
 */
package account.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import com.bratemex.aol.R
import com.bratemex.aol.model.delete.Items
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.ui.dashboard.profile.edit.account.AccountManagementFragment
import com.bratemex.aol.ui.dashboard.profile.edit.account.model.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AccountManagementScreen(
    fragment: AccountManagementFragment,
    viewModel: AccountViewModel,
    onDeactivateClick: (Boolean) -> Unit,
    onDeleteClick: (Boolean) -> Unit
) {
    // The order of these titles fixes the page indices, 0 for deactivate and 1 for delete, which
    // must match the branches in AccountPagerContent.
    val items = listOf(
        fragment.resources.getString(R.string.deactivate_account),
        fragment.resources.getString(R.string.delete_account)
    )

    // The page count is read from the title list, so it is 2 here; a title added without a
    // matching pager branch would show a blank page.
    val pagerState = rememberPagerState(
        pageCount = { items.size }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        AppUtils.showFragmentToolbar(
            fragment,
            stringResource(R.string.account_management)
        )
        // Both composables receive the same pager state, which keeps the tab selection and the
        // visible page in step.
        AccountTabs(items, pagerState)
        // The callbacks are passed delete-first here, matching AccountPagerContent's parameter
        // order rather than this function's.
        AccountPagerContent(pagerState, viewModel, onDeleteClick, onDeactivateClick)
    }
}

/**
 * Renders one row per list entry: an asynchronously loaded icon from the entry's image, followed
 * by its title as a label.
 */
@Composable
fun ItemContent(items: Items) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //icon
        AsyncImage(
            items.image,
            items.title,
            Modifier.size(32.dp).padding(0.dp,
                0.dp,
                10.dp,
                0.dp)
        )
        // label
        Text(
            text = items.title.toString(),
            color = colorResource(id = R.color.white),
            fontSize = 16.sp
        )
    }
}

/**
 * The deactivation page shows a description, the list loaded by loadDeleteList, and a button that
 * calls onResult(true).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DeactivateAccountSection(
    viewModel: AccountViewModel,
    onResult: (Boolean) -> Unit
) {
    // Rate limiting - prevent button spam
    var isButtonEnabled = remember { mutableStateOf(true) }
    // This press timestamp serves only as the key of the re-enable effect below.
    var buttonPressTime = remember { mutableLongStateOf(0L) }
    
    // Enable button after delay
    if (!isButtonEnabled.value) {
        // The effect exists only while the button is disabled, and keying it on the press time
        // restarts the timer for each accepted press. For example, a press at t=0 disables the
        // button, and the effect sets it back to true at about t=1000 ms; the next recomposition
        // then drops the effect.
        LaunchedEffect(buttonPressTime.longValue) {
            delay(1000) // Re-enable after 1 second
            isButtonEnabled.value = true
        }
    }
    
    // Loads the list shown below
    viewModel.loadDeleteList()
    // The observed value is null until the LiveData emits, so the safe calls and orEmpty below
    // render an empty list instead of failing.
    val deleteList = viewModel.deleteList.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_color), RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(modifier = Modifier.padding(10.dp))
        // Title
        Text(
            text = stringResource(id = R.string.by_deactivate),
            modifier = Modifier.padding(18.dp,
                0.dp,
                16.dp,
                0.dp),
            color = colorResource(id = R.color.white),
            fontSize = 16.sp

        )
        LazyColumn(modifier = Modifier.padding(16.dp)) {
            items(deleteList.value?.result?.type.orEmpty()) { item ->
                ItemContent(item)
            }
        }
        // Rate-limited button click handler
        val handleButtonClick = {
            if (isButtonEnabled.value) {
                // Disabling first makes a second tap in the same frame fail the guard. Setting the
                // time then keys the re-enable effect, and only after that is the caller notified.
                isButtonEnabled.value = false
                buttonPressTime.longValue = System.currentTimeMillis()
                onResult(true)
            }
        }
        
        // action button
        Button(
            modifier = Modifier.padding(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorPrimary)
            ),
            shape = RoundedCornerShape(4.dp),
            onClick = handleButtonClick,
            content = {
                Text(text = stringResource(id = R.string.deactivate_account))
            }
        )
    }
}

/**
 * Mirrors the deactivation section but uses loadDeleteListUpdate, the deleteListUpdate LiveData
 * and the delete texts.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DeleteAccountSection(
    viewModel: AccountViewModel,
    onResult: (Boolean) -> Unit
) {
    // Rate limiting - prevent button spam
    var isButtonEnabled = remember { mutableStateOf(true) }
    // A boxed Long state, but it behaves like the primitive long state in the other section.
    var buttonPressTime = remember { mutableStateOf(0L) }
    
    // Enable button after delay
    if (!isButtonEnabled.value) {
        // Each accepted press writes a new time, which restarts this one-second re-enable timer.
        LaunchedEffect(buttonPressTime.value) {
            delay(1000) // Re-enable after 1 second
            isButtonEnabled.value = true
        }
    }
    
    // Loads the list shown below
    viewModel.loadDeleteListUpdate()
    // This is null until the first emission; the list below then shows no rows.
    val deleteListUpdate = viewModel.deleteListUpdate.observeAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_color), RectangleShape),
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalDivider(modifier = Modifier.padding(10.dp))
        // title
        Text(
            text = stringResource(id = R.string.using_this_feature_delete),
            modifier = Modifier.padding(16.dp,
                0.dp,
                16.dp,
                0.dp),
            color = colorResource(id = R.color.white),
            fontSize = 16.sp

        )

        LazyColumn(modifier = Modifier.padding(16.dp)) {
            items(deleteListUpdate.value?.result?.type.orEmpty()) { item ->
                ItemContent(item)
            }
        }

        // Rate-limited button click handler
        val handleButtonClick = {
            if (isButtonEnabled.value) {
                // The guard is closed before onResult runs, so repeated taps within the second
                // reach the caller once.
                isButtonEnabled.value = false
                buttonPressTime.value = System.currentTimeMillis()
                onResult(true)
            }
        }
        
        // action button
        Button(
            modifier = Modifier.padding(30.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.colorPrimary)
            ),
            shape = RoundedCornerShape(4.dp),
            onClick = handleButtonClick,
            content = {
                Text(text = stringResource(id = R.string.delete_account))
            }
        )
    }
}

/**
 * Maps each pager page index to its section and routes the matching callback to it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountPagerContent(
    pagerState: PagerState,
    viewModel: AccountViewModel,
    onDeleteClick: (Boolean) -> Unit,
    onDeactivateClick: (Boolean) -> Unit
) {
    // The when has no else branch, so any page index other than 0 or 1 composes nothing.
    HorizontalPager(state = pagerState) { page ->
        when (page) {
            0 -> DeactivateAccountSection(viewModel, onDeactivateClick)
            1 -> DeleteAccountSection(viewModel, onDeleteClick)
        }
    }
}


@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AccountTabs(items: List<String>, pagerState: PagerState) {
    // A scope tied to this composition is needed because scrolling the pager suspends; it is
    // cancelled when the tabs leave the screen.
    val scope = rememberCoroutineScope()
    // The selected index follows the pager's current page, so a swipe updates the tab row with no
    // extra state.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.background_color), RectangleShape),
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
            )
        },
        divider = {},
        tabs = {
            // Each tab scrolls the pager to its page
            items.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { PageScrollEffect(pagerState, index) } },
                    text = { Text(text = title) }
                )
            }
        }
    )
}
