/*
 * Draws one entry of a lazy notification list: calling it with an index renders that notification
 * through showNotificationItem, using the stored context and click callback.
 */
package app.notification2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

class NotificationItemsContent(
    @JvmField val context: Context,
    @JvmField val notifications: List<NotificationEntity>,
    @JvmField val onItemClick: (NotificationEntity) -> Unit,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie in 0 until notifications.size, or the list lookup throws
        // IndexOutOfBoundsException.
        showNotificationItem(
            context,
            notifications[index],
            onItemClick
        )
    }
}
