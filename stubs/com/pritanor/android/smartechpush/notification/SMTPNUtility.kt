package com.pritanor.android.smartechpush.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.models.SMTNotificationUi
import java.util.Random

/**
 * Stand-in for the push SDK's notification helpers (absent from the tree). Only the members the
 * SDK's generators call.
 */
object SMTPNUtility {

    private const val CHANNEL = "smt_default"
    private val random = Random()

    /** The SDK's channel (made when missing) and the app's icon. */
    @JvmStatic fun getNotificationOptions(context: Context): SMTNotificationOptions {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        return SMTNotificationOptions(CHANNEL, context.applicationInfo.icon)
    }

    @JvmStatic fun getRandomId(): Int = random.nextInt(Int.MAX_VALUE)

    /** A tap on the notification's body opens the app's launch screen with [extras]. */
    @JvmStatic fun getPendingIntentForPnClick(context: Context, requestCode: Int, extras: Bundle): PendingIntent {
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /** The collapsed view: title and message, and the containers the generator fills. */
    @JvmStatic fun getCollapsedNotificationRemoteView(
        options: SMTNotificationOptions, packageName: String, title: String, message: String, context: Context, ui: SMTNotificationUi?,
    ): RemoteViews? = RemoteViews(packageName, R.layout.smt_multiple_images_collapsed).apply {
        setTextViewText(R.id.smt_title, parseHtml(title))
        setTextViewText(R.id.smt_message, parseHtml(message))
        setViewVisibility(R.id.smt_small_image, View.GONE)
    }

    @JvmStatic fun parseHtml(text: String?): Spanned = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** A web colour "RRGGBB" or "RRGGBBAA" (alpha last) as Android's "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic fun getAlphaExactAlphaColorValue(hex: String): String =
        if (hex.length == 8) "#" + hex.substring(6) + hex.substring(0, 6) else "#$hex"
}
