/*
 * Toggles the feature banner video between play and pause and swaps the button icon to match. The
 * shared ExoPlayerHolder.player decides the state: if it is playing, it is paused and the play
 * icon shown; otherwise PlayerManager's player is paused first, the banner resumes unless a video
 * details activity is held, and the pause icon is shown.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.utils.ActivityHolder;

import app.player.ExoPlayerHolder;
import app.player.PlayerManager;

public final class PlayPauseClickListener implements View.OnClickListener{
    public final FeatureBannerAdapter.BannerViewHolder holder;
    public final FeatureBannerAdapter owner;

    public PlayPauseClickListener(FeatureBannerAdapter.BannerViewHolder bannerViewHolder, FeatureBannerAdapter featureBannerAdapter) {
        this.holder = bannerViewHolder;
        this.owner = featureBannerAdapter;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Player exoPlayer = ExoPlayerHolder.player;
        // A null banner player counts as not playing, so the click takes the resume path.
        boolean isPlaying = exoPlayer != null ? exoPlayer.isPlaying() : false;

        FeatureBannerAdapter.BannerViewHolder bannerViewHolder = this.holder;
        if (isPlaying) {
            Player currentPlayer = ExoPlayerHolder.player;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
            bannerViewHolder.playButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_player_play));
            return;
        }
        ExoPlayer managerPlayer = PlayerManager.player;
        // The other player is paused before the banner resumes so the two don't play at the same
        // time.
        PlayerManager.pause();

        // The banner resumes only while ActivityHolder holds no video details activity.
        if (ActivityHolder.videoDetailsActivity == null) {
            Player bannerPlayer = ExoPlayerHolder.player;
            if (bannerPlayer != null) {
                bannerPlayer.play();
            }
        }
        bannerViewHolder.playButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_player_pause));
    }
}
