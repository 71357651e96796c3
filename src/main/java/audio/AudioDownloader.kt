package audio

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.bratemex.aol.R

/**
 * The shared media notification of the audio player (PlayerManager.bindDownloader): it shows the
 * playing item, told by the adapter, with the player's controls, in the audio service's channel
 * and under its notification id, so it takes the place of the service's plain notification.
 */
class AudioDownloader(private val context: Context) {

    private var notificationManager: PlayerNotificationManager? = null

    fun attachPlayer(player: Player, adapter: PlayerNotificationManager.MediaDescriptionAdapter) {
        notificationManager?.setPlayer(null)
        notificationManager = PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
            .setChannelNameResourceId(R.string.app_name)
            .setMediaDescriptionAdapter(adapter)
            .build()
            .also { it.setPlayer(player) }
    }

    fun cleanup() {
        notificationManager?.setPlayer(null)
        notificationManager = null
    }

    companion object {
        private const val CHANNEL_ID = "audio_player_channel"
        private const val NOTIFICATION_ID = 1001

        @Volatile
        var instance: AudioDownloader? = null
    }
}
