package com.pritanor.android.smartechpush.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselSetup

/**
 * Stand-in for the push SDK's base notification generator (absent from the tree): the builder and
 * the custom-view helpers its rich generators share. Only the members they call.
 */
abstract class SMTBaseNotificationGenerator {

    abstract fun handleNotificationDismiss(context: Context?, extras: Bundle)

    fun getNotificationBuilder(
        context: Context, title: String, message: String, subText: String, pendingIntent: PendingIntent?, setup: SMTCarouselSetup,
    ): NotificationCompat.Builder {
        val options = SMTPNUtility.getNotificationOptions(context)
        return NotificationCompat.Builder(context, options.channelId)
            .setSmallIcon(options.smallIcon)
            .setContentTitle(SMTPNUtility.parseHtml(title))
            .setContentText(SMTPNUtility.parseHtml(message))
            .setSubText(subText.ifEmpty { null })
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    /** A 2-colour gradient; [orientation] names a GradientDrawable.Orientation (left to right otherwise). */
    fun getGradientBitmap(context: Context, orientation: String, colorCodes: IntArray): Bitmap {
        val direction = GradientDrawable.Orientation.entries.firstOrNull { it.name.equals(orientation, true) } ?: GradientDrawable.Orientation.LEFT_RIGHT
        val width = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
        val height = (context.resources.displayMetrics.density * 256).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            GradientDrawable(direction, colorCodes).apply { setBounds(0, 0, width, height) }.draw(Canvas(it))
        }
    }

    /** On a background of the payload's own, title and message are drawn dark. */
    fun setDefaultColorToText(remoteViews: RemoteViews, collapsed: RemoteViews?, context: Context) {
        listOfNotNull(remoteViews, collapsed).forEach {
            it.setTextColor(R.id.smt_title, Color.BLACK)
            it.setTextColor(R.id.smt_message, Color.DKGRAY)
        }
    }

    fun getSubtitleTextForCustomPn(subtitle: String?): String = subtitle.orEmpty()

    /** The app-details row that the system draws on decorated notifications: app name and subtitle. */
    fun setCustomAppDetailsUi(context: Context, remoteViews: RemoteViews, collapsed: RemoteViews?, subText: String) {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val details = if (subText.isEmpty()) appName else "$appName · $subText"
        listOfNotNull(remoteViews, collapsed).forEach {
            it.setViewVisibility(R.id.app_details, View.VISIBLE)
            it.setTextViewText(R.id.app_details, details)
        }
    }
}
