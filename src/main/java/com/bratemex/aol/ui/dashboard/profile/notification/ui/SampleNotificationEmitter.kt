/*
 * Emits one fixed notification stamped with the current time into a LiveData scope, so previews
 * get a list without the database.
 */
package com.bratemex.aol.ui.dashboard.profile.notification.ui

import androidx.lifecycle.LiveDataScope

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity

// ---------- Preview Emitter (uses entities) ----------
suspend fun SampleNotificationEmitter(collector: LiveDataScope<List<NotificationEntity>>) {
    // Read once, so the single item carries the moment of emission.
    val now = System.currentTimeMillis()

    collector.emit(
        listOf(
            NotificationEntity(
                1L,
                "Sample Notification",
                "This is a sample notification for preview.",
                "https://via.placeholder.com/150",
                now,
                "https://example.com",
                "shareUrl"
            )
        )
    )
}
