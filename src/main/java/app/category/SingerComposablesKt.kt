/*
 * Renders a singer's category screen from a paged list of Content. SingerListContent looks only at
 * the refresh load state and shows a centred spinner, an error message, or the full page. The full
 * page sets the fragment's toolbar title, then shows SingerHeader, a divider and a LazyColumn
 * built by LazyListBuilder. The toolbar title and SingerHeader both observe
 * SingerContentPagingSource.detailsLiveData, so they recompose whenever a loaded page posts new
 * details. DescriptionText keeps its own expanded flag and switches between a three-line preview
 * and the full text in a height-limited scrolling box.
 */
package app.category

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.paging.SingerContentPagingSource
import coil.compose.AsyncImage
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment
import com.bratemex.aol.utils.AppUtils

/**
 * Width and height in dp of the banner image, which is then clipped to a circle.
 */
const val bannerSizeSmall = 100
const val paddingFixedSmall = 0
/**
 * Padding in dp around the singer name, on the sides of the description, and below the divider.
 */
const val paddingFixed = 10
const val textSize16 = 16

/**
 * Any refresh, including a reload after items were already shown, replaces the whole page with the
 * spinner until it finishes.
 */
@Composable
fun SingerListContent(
    books: LazyPagingItems<Content>,
    fragment: SingerCategoryFragment,
    singerItemCLick: (content: Content) -> Unit,
) {

    // Append and prepend states are not checked, so loading or failing further pages never
    // switches the branch.
    val loagingState: LoadState = books.loadState.refresh
    when {
        loagingState == LoadState.Loading -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = colorResource(R.color.colorPrimary))
            }
        }

        // Every refresh failure shows the same message, whatever error the state carries.
        loagingState is LoadState.Error -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(R.color.background_color), shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                Text(stringResource(R.string.something_went_wrong), color = colorResource(R.color.white))
            }
        }

        else -> {
            // Reached when the refresh is NotLoading, which includes a finished load with no
            // items.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.background_color), shape = RectangleShape
                    ),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // Observed, so the title follows the details of the page that loaded last. A null
                // details or role gives the text "null".
                AppUtils.showFragmentToolbar(fragment, SingerContentPagingSource.detailsLiveData.observeAsState().value?.role.toString())

                // The header observes the details itself, so it updates independently of the paged
                // items.
                SingerHeader()
                // Zero padding on every side except paddingFixed below, which spaces the divider
                // from the list.
                Divider(
                    modifier = Modifier.padding(paddingFixedSmall.dp, paddingFixedSmall.dp, paddingFixedSmall.dp, paddingFixed.dp),
                    color = colorResource(id = R.color.tag_background_color)
                )
                // Keyed on books and singerItemCLick, so the list content from LazyListBuilder is
                // rebuilt only when one of them changes, not on every recomposition.
                LazyColumn(content = remember(books, singerItemCLick){ LazyListBuilder(books, singerItemCLick) })
            }
        }
    }
}

/**
 * Shows a circular banner beside the singer's name and description, all read from the observed
 * details; it shows fallbacks until details arrive.
 */
@Composable
fun SingerHeader() {
    // Observed, so the header shows the details as soon as a page has posted them.
    val detailsLiveData = SingerContentPagingSource.detailsLiveData.observeAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
    ) {
        // The model stays null until details are posted; the same square placeholder is used both
        // while loading and on error.
        AsyncImage(
            model = detailsLiveData.value?.image,
            contentDescription = "Banner",
            modifier = Modifier
                .size(bannerSizeSmall.dp, bannerSizeSmall.dp)
                .fillMaxSize()
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.place_holder_square),
            error = painterResource(R.drawable.place_holder_square)
        )
        Column {
            // A null or empty name both give the fallback, e.g. name "" shows "Singer name".
            Text(
                text = detailsLiveData.value?.name?.takeIf { it.isNotEmpty() } ?: "Singer name",
                fontSize = textSize16.sp,
                modifier = Modifier
                    .padding(paddingFixed.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Medium,
                fontFamily = AppUtils.fontFamily
            )
            // A missing description becomes empty text, which also hides the See more button
            // below.
            DescriptionText(0, detailsLiveData.value?.description ?: "", 0)
        }
    }
}

/**
 * Shows a description that is cut to three lines with an ellipsis, plus a button that expands it.
 */
@Composable
fun DescriptionText(tagBackgroundColor: Int, description: String, textColor: Int) {
    // Remembered per call site and starts collapsed; it resets whenever this composable leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val onExpandedChange: () -> Unit = { expanded = !expanded }
    // Used only while expanded; when collapsed the Box gets a fresh ScrollState(0) on each
    // recomposition, so collapsed text always sits at the top.
    val scrollState = rememberScrollState()

    // Expanded height is capped at 10 * 20 = 200 dp, and text longer than that scrolls inside the
    // box.
    Column(
        modifier = Modifier
            .padding(paddingFixed.dp, 0.dp, paddingFixed.dp, 0.dp)
            .fillMaxWidth(),
    ) {
        // When expanded, the text gets a height limit and scrolls instead of growing further
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = if (expanded) (10 * 20.sp.value).dp else Dp.Unspecified)
                .verticalScroll(if (!expanded) ScrollState(0) else scrollState)
        ) {
            // maxLines and the height cap change together on each toggle, so expanded text is
            // never ellipsized.
            Text(
                text = description,
                fontSize = 14.sp,
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(
                    R.color.hint_color
                ),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily
            )
        }

        // The text is not measured, so the button appears even when a short description fits in
        // three lines.
        if (description.isNotEmpty()) {
            TextButton(onClick = onExpandedChange) {
                Text(text = if (expanded) "See less" else "See more")
            }
        }
    }
}
