package com.bratemex.aol.data.local.roomdb.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

/**
 * The stored notifications; NotificationDao_Impl holds the SQL.
 */
@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notificationEntity: NotificationEntity)

    @Query("SELECT * FROM notifications")
    fun getAllNotifications(): List<NotificationEntity>

    /** Deletes every notification stored before the given time (epoch milliseconds). */
    @Query("DELETE FROM notifications WHERE timestamp < :timestamp")
    fun deleteOldNotifications(timestamp: Long)
}
