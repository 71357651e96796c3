/*
 * Fills a lazy row with category chips taken from elements. The fragment's current selected type
 * decides which chip gets the primary color. Tapping a chip writes its label to the view model's
 * searchEvents. The chip does not set the selected type itself.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.search.SearchNewFragment

class SearchLazyRowBuilder(
    private val elements: Array<String>,
    private val fragment: SearchNewFragment
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // The item count is fixed at four. elements needs at least four entries, and any entries
        // past the fourth are never shown.
        scope.items(4) { index ->
            val backgroundColor = if (
                (fragment.getSelectedType().isEmpty() || fragment.getSelectedType().equals("All", ignoreCase = true)) &&
                elements[index].equals("All", ignoreCase = true)
            ) {
                colorResource(id = R.color.colorPrimary)
            } else if (fragment.getSelectedType().isNotEmpty() && fragment.getSelectedType().equals(elements[index], ignoreCase = true)) {
                colorResource(id = R.color.colorPrimary)
            } else {
                colorResource(id = R.color.tag_background_color)
            }

            Text(
                text = elements[index],
                modifier = Modifier
                    .padding(5.dp)
                    .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .clickable {
                        fragment.viewModel.searchEvents.value = elements[index]
                    },
                color = colorResource(id = R.color.white)
            )
        }
    }
}
