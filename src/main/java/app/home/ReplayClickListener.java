/*
 * Restarts the banner video after it has ended: it swaps the replay button back for the play
 * button, seeks the shared player to the start, plays it unless a video details activity is held,
 * and shows the pause icon.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.utils.ActivityHolder;

import app.player.ExoPlayerHolder;

public final class ReplayClickListener implements View.OnClickListener{
    public final FeatureBannerAdapter.BannerViewHolder holder;
    public final FeatureBannerAdapter owner;

    public ReplayClickListener(FeatureBannerAdapter.BannerViewHolder bannerViewHolder, FeatureBannerAdapter featureBannerAdapter) {
        this.holder = bannerViewHolder;
        this.owner = featureBannerAdapter;
    }

    @Override
    public final void onClick(View view) {
        FeatureBannerAdapter.BannerViewHolder bannerViewHolder = this.holder;
        // Undoes the swap PlayerStateListener makes when playback reaches the end.
        bannerViewHolder.playButton.setVisibility(View.VISIBLE);
        bannerViewHolder.replayButton.setVisibility(View.GONE);

        Player exoPlayer = ExoPlayerHolder.player;
        if (exoPlayer != null) {
            // seekTo(0L) moves to position 0 in the current item.
            exoPlayer.seekTo(0L);
        }
        if (ActivityHolder.videoDetailsActivity == null) {
            Player bannerPlayer = ExoPlayerHolder.player;
            if (bannerPlayer != null) {
                bannerPlayer.play();
            }
        }
        // Shows the pause icon, the state PlayPauseClickListener treats as playing on its next
        // click.
        bannerViewHolder.playButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.owner.context, R.drawable.ic_player_pause));
    }
}
