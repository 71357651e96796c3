/*
 * Supplies the player notification with its title, text, subtext, large icon and tap intent. It
 * draws on the online Content when present, then falls back to the DownloadedVideo, then to the
 * app name. The icon is loaded through Glide, and BitmapTarget passes the result back to the
 * notification.
 */
package app.ui.settings

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import app.thumb.findThumbUrl
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.bratemex.aol.R
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import kotlin.jvm.internal.Ref

class MediaNotificationAdapter(
    private val context: Context,
    private val content: Content?,
    private val offlineVideo: DownloadedVideo?
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Tapping opens AudioDetailsActivity with a bundle holding content_id and a null playlist_id.
     * The request code is the content id's hash, which is 0 when content or its id is null.
     * Different ids keep separate PendingIntents, while FLAG_UPDATE_CURRENT refreshes the extras
     * for the same id.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val bundle = Bundle()
        bundle.putString("content_id", content?.id)
        bundle.putString("playlist_id", null)
        val activityIntent = Intent(context, AudioDetailsActivity::class.java)
        activityIntent.putExtra("DEFAULT_ACTIVITY_BUNDLE", bundle)
        return PendingIntent.getActivity(
            context, content?.id.hashCode(), activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getCurrentContentText(player: Player): CharSequence? {
        // Text falls back in order: the content description, then the offline video's description,
        // then the app name.
        val des = content?.des
        if (des != null) {
            return des
        } else if (offlineVideo != null) {
            return offlineVideo.description
        }
        return context.resources.getString(R.string.app_name)
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        // The title uses the same order: the content title, then the offline video's title, then
        // the app name.
        val title = content?.title
        if (title != null) {
            return title
        } else if (offlineVideo != null) {
            return offlineVideo.title
        }
        return context.resources.getString(R.string.app_name)
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        // Returns whatever BitmapTarget stored before into() returned; if Glide finishes later,
        // the bitmap reaches the notification through callback instead.
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        val videThumb = findThumbUrl(content, null)
        Glide.with(AppClass.getApp().applicationContext)
            .asBitmap()
            .load(videThumb)
            .into(BitmapTarget(bitmapRef, callback))
        return bitmapRef.element
    }

    override fun getCurrentSubText(player: Player): CharSequence? {
        // The subtext is the content's duration, so an offline-only notification has no subtext.
        return if (content != null) {
            content.duration
        } else null
    }
}
