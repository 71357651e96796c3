/*
 * Draws the delete-list entry at one index inside a lazy list item.
 */
package account.ui

import androidx.compose.foundation.lazy.LazyItemScope
import com.bratemex.aol.model.delete.DeleteList
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.DeleteItemsContent(index: Int, deleteList: DeleteList) {
    // The !! operators throw when result or type is null.
    val deleteInfo = deleteList.result!!.type!!.get(index)
    if (deleteInfo != null) {
        ItemContent(deleteInfo)
    }
}
