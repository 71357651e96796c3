/*
 * Fills a LazyListScope from paged Content. Each slot becomes a ContentItem followed by a padded
 * divider in the hint colour. Slots are keyed by content id and share one content type. One 100 dp
 * spacer ends the list.
 */
package app.category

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
import app.content.ContentItem
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content

class LazyListBuilder(
    private val items: LazyPagingItems<Content>,
    private val onItemClick: (Content) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * The key selector throws for a loaded item whose id is null.
     */
    override fun invoke(scope: LazyListScope) {
        // Every item has the same content type, "ContentType" (KeySelector's kind 0).
        scope.items(
            items.itemCount,
            items.itemKey(ContentIdSelector()),
            items.itemContentType { "ContentType" }
        ) { index ->
            ContentItem(items[index], onItemClick)
            // Padding of 10 dp on every side, then 5 dp more on top, leaves 15 dp above the
            // divider line.
            Divider(modifier = Modifier.padding(10.dp).padding(top = 5.dp), color = colorResource(R.color.hint_color))
        }

        // The spacer is a single item outside the paged range, so it always sits after the last
        // content row.
        scope.item { Spacer(modifier = Modifier.height(100.dp)) }
    }
}
