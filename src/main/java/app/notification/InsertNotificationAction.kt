/*
 * Stores a notification in the local Room database as a new entity built from the given one. Every
 * field is carried over except the fifth constructor argument, which is set to the current time in
 * milliseconds when insert runs.
 */
package app.notification

import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

class InsertNotificationAction(
    private val database: NotificationDatabase,
    private val entity: NotificationEntity
) {
    // Stores a copy of the notification stamped with the current time.
    suspend fun insert() {
        // Arguments are positional, so their order must match the NotificationEntity constructor.
        // Only the fifth argument differs from the source entity.
        database.notificationDao().insertNotification(
            NotificationEntity(
                entity.id,
                entity.title,
                entity.message,
                entity.imageUrl,
                System.currentTimeMillis(),
                entity.link,
                entity.pushType
            )
        )
    }

}
