/*
 * Reads every stored notification on the IO dispatcher, then assigns the list to the view model's
 * notifications on the calling coroutine's context.
 */
package notification

import com.bratemex.aol.data.local.roomdb.daos.NotificationDao
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationsLoader(
    private val viewModel: NotificationViewModel,
    private val dao: NotificationDao
) {
    suspend fun load() {
        val notifications = withContext(Dispatchers.IO) {
            dao.getAllNotifications()
        }
        viewModel.notifications.value = notifications
    }
}
