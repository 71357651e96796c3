/*
 * Room table row for a received notification, keyed by an id the caller supplies; the timestamp
 * defaults to the creation time in epoch milliseconds.
 */
package com.bratemex.aol.data.local.roomdb.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey
    val id: Long,

    val title: String,
    val message: String,
    val imageUrl: String? = null,

    val timestamp: Long = System.currentTimeMillis(),

    val link: String? = null,
    val pushType: String? = null,
)
