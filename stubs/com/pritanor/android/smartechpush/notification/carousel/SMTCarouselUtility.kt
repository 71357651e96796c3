package com.pritanor.android.smartechpush.notification.carousel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Stand-in for the push SDK's carousel helpers (absent from the tree). Only the members the generators call. */
object SMTCarouselUtility {

    /** A tap on an item opens the app's launch screen with the item's deep link as data (or the body's extras when it has none). */
    @JvmStatic fun getPendingIntent(context: Context, setup: SMTCarouselSetup, deepLink: String?, requestOffset: Int): PendingIntent {
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("trid", setup.trid).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        deepLink?.takeIf(String::isNotBlank)?.let { open.data = Uri.parse(it) }
        val requestCode = setup.carouselNotificationId + requestOffset + (deepLink?.hashCode() ?: 0)
        return PendingIntent.getActivity(context, requestCode, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
