/*
 * Saves a copy of the given notification through the database's DAO, keeping its fields but
 * passing the current time in milliseconds as the fifth argument.
 */
package app.splash.coroutines

import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

class NotificationInsert(
    private val database: NotificationDatabase,
    private val entity: NotificationEntity
) {

    /**
     * Not suspending, so the insert runs on whichever thread calls it.
     */
    fun invoke() {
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
