/*
 * Wraps a share intent in a system chooser that reports the chosen target to
 * NetcoreShareTargetReceiver. createShareIntent copies the non-empty params named in
 * shareExtraKeys onto a broadcast intent, wraps it in a PendingIntent, and passes its IntentSender
 * to the chooser.
 */
package com.bratemex.aol.analytics

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.bratemex.aol.base.BaseActivity2

object ShareChooser {
    val shareExtraKeys = listOf(
        "content_id",
        "content_title",
        "content_type",
        "content_genre",
        "content_language",
        "content_duration",
        "episode_number",
        "season_number",
        "user_id"
    )

    fun createShareIntent(
        activity: BaseActivity2<*, *>,
        shareIntent: Intent,
        shareTitle: String,
        params: Map<String, Any?>
    ): Intent {
        val trackingIntent = Intent(activity, NetcoreShareTargetReceiver::class.java).apply {
            shareExtraKeys.forEach { key ->
                val value = params[key]?.toString()
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() && !it.equals("null", ignoreCase = true) }
                if (value != null) putExtra(key, value)
            }
        }
        // On API 31 and above, FLAG_MUTABLE lets the system add EXTRA_CHOSEN_COMPONENT to the
        // broadcast.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val callbackIntent = PendingIntent.getBroadcast(
            activity,
            (System.currentTimeMillis() and 0x7fffffff).toInt(),
            trackingIntent,
            flags
        )
        return Intent.createChooser(
            shareIntent,
            shareTitle,
            callbackIntent.intentSender
        )
    }
}
