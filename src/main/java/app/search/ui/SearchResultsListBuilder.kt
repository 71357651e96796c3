/*
 * Lays out paged search results as one card plus a divider per item, then a tall trailing spacer.
 * Card clicks reach listItemClickListener through a PipAudioClickListener wrapper.
 */
package app.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.content.ContentItemCard
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content

class SearchResultsListBuilder(
    private val searchResultsLazyPagingItems: LazyPagingItems<Content>,
    private val listItemClickListener: (Content) -> Unit
) : LazyListScope.() -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.items(
            searchResultsLazyPagingItems.itemCount,
            searchResultsLazyPagingItems.itemKey { it.id!! },
            searchResultsLazyPagingItems.itemContentType { "contentType" },
        ) { index ->
            val item = searchResultsLazyPagingItems[index]
            ContentItemCard(item, PipAudioClickListener(listItemClickListener, 0))

            Divider(
                modifier = Modifier.padding(10.dp).padding(top = 5.dp),
                color = colorResource(id = R.color.hint_color)
            )
        }
        p1.item {
            // Extra space at the end of the list
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
