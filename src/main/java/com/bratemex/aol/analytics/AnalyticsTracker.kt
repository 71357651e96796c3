/*
 * Works like AnalyticsHelper.logEvent and differs only in its parameter names and in giving
 * AnalyticsLogger no user id.
 */
package com.bratemex.aol.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The audio screen's event call: each value given goes with the event under its own snake_case
 * name, to Firebase when an instance is given and through AnalyticsLogger's common event path.
 */
object AnalyticsTracker {
    fun trackEvent(
        analytics: FirebaseAnalytics?,
        event: String,
        contentId: Any? = null,
        title: Any? = null,
        contentType: Any? = null,
        accessType: Any? = null,
        categoryType: Any? = null,
        timeSec: Any? = null,
        durationSeconds: Any? = null,
        episodeNumber: Any? = null,
        seasonNumber: Any? = null,
        genre: Any? = null,
        language: Any? = null,
        watchPercentage: Any? = null,
        isCompleted: Any? = null,
        errorType: Any? = null,
        errorMessage: Any? = null
    ) {
        // Null values are dropped and the order is kept: contentId 42 and isCompleted true alone
        // give {content_id=42, is_completed=true}.
        val params = linkedMapOf<String, Any?>(
            "content_id" to contentId,
            "title" to title,
            "content_type" to contentType,
            "access_type" to accessType,
            "category_type" to categoryType,
            "time_sec" to timeSec,
            "duration_seconds" to durationSeconds,
            "episode_number" to episodeNumber,
            "season_number" to seasonNumber,
            "genre" to genre,
            "language" to language,
            "watch_percentage" to watchPercentage,
            "is_completed" to isCompleted,
            "error_type" to errorType,
            "error_message" to errorMessage
        ).filterValues { it != null }
        // Every value is sent as text, so true becomes "true" and 0.5 becomes "0.5"; a null
        // instance skips only the Firebase step.
        analytics?.logEvent(event, Bundle().apply {
            params.forEach { (key, value) -> putString(key, value.toString()) }
        })
        // The logger gets the same filtered map and is called without a user id.
        AnalyticsLogger.trackEventSimple(event, params)
    }
}
