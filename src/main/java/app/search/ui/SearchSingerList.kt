/*
 * Renders paged search results as clickable title rows, choosing the layout from the paging
 * refresh state. While the first page loads, a centered progress spinner fills the screen. A
 * refresh error shows a centered message. Otherwise each loaded item becomes a text row that
 * passes its Content to singerItemCLick.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.search.SearchNewFragment

@Composable
fun SingerList(
    itemContent: LazyPagingItems<Content>,
    fragment: SearchNewFragment,
    singerItemCLick: (Content) -> Unit) {
    // Only the refresh state is checked, so loading or errors on later appended pages never
    // replace the list.
    when (itemContent.loadState.refresh) {
        LoadState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = colorResource(id = R.color.colorPrimary))
            }
        }
        is LoadState.Error -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.background_color)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text is fixed and does not show the error's cause.
                Text(
                    color = colorResource(id = R.color.white),
                    text = "No Search results found Try again!")
            }
        }
        else -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.background_color))
            ) {
                LazyColumn {
                    // Reading items by index lets the paging library load further pages as the
                    // list scrolls; a null slot (an item not yet loaded) is skipped and renders
                    // nothing.
                    items(itemContent.itemCount) { index ->
                        itemContent[index]?.let { singer ->
                            Text(
                                modifier = Modifier.clickable { singerItemCLick(singer) },
                                color = colorResource(id = R.color.white),
                                text = singer.title.toString()
                            )
                        }
                    }
                }
            }
        }
    }
}
