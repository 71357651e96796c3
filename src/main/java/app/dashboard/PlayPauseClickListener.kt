/*
 * Toggles playback on click. If PlayerManager's player is not playing, it shows the pause icon,
 * pauses ExoPlayerHolder's player and resumes PlayerManager. Otherwise it shows the play icon and
 * pauses PlayerManager.
 */
package app.dashboard

import android.view.View
import androidx.core.content.ContextCompat as DrawableHelper
import app.player.ExoPlayerHolder
import app.player.PlayerManager
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.DashboardActivity

class PlayPauseClickListener(val activity: DashboardActivity) : View.OnClickListener {

    override fun onClick(v: View) {

        val mPrayerExoPlayer = PlayerManager.player

        // A null player counts as not playing, so a click then takes the resume branch.
        val mPrayerPlayerState = mPrayerExoPlayer?.isPlaying ?: false

        if (!mPrayerPlayerState) {
             activity.binding.closeButton.setImageDrawable(DrawableHelper.getDrawable(activity, R.drawable.ic_player_pause))
            ExoPlayerHolder.player?.pause()
            PlayerManager.resume()

        } else {
            // pausing player
            activity.binding.closeButton.setImageDrawable(DrawableHelper.getDrawable(activity, R.drawable.ic_player_play))
            PlayerManager.pause()
        }
    }
}
