/*
 * Builds the body of a LazyColumn. Run on a LazyListScope, it registers one item per notification,
 * and a single shared NotificationItemsContent draws every item.
 */
package app.notification2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

class NotificationListContent(
    @JvmField val context: Context,
    @JvmField val notifications: List<NotificationEntity>,
    @JvmField val onItemClick: (NotificationEntity) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val size = notifications.size
        val itemContent = NotificationItemsContent(context, notifications, onItemClick)
        // items(size) passes each index to the lambda, and the lambda's LazyItemScope receiver is
        // handed to the item content.
        lazyListScope.items(size) { index -> itemContent(this, index) }
    }
}
