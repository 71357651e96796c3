/*
 * Mirrors banner playback state in the banner holder's views: the progress bar shows while
 * buffering and hides when ready, and when playback ends the replay button replaces the play
 * button. Any other state changes no view.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerStateListener implements Player.Listener {
    public final FeatureBannerAdapter.BannerViewHolder holder;

    public PlayerStateListener(FeatureBannerAdapter.BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        FeatureBannerAdapter.BannerViewHolder bannerViewHolder = this.holder;

        // 2 = buffering, 3 = ready, 4 = ended
        if (playbackState != 2) {
            if (playbackState != 3) {
                // ReplayClickListener later swaps these two buttons back.
                if (playbackState == 4) {
                    bannerViewHolder.replayButton.setVisibility(View.VISIBLE);
                    bannerViewHolder.playButton.setVisibility(View.GONE);
                }
            } else {
                bannerViewHolder.progressBar.setVisibility(View.GONE);
            }
        } else {
            bannerViewHolder.progressBar.setVisibility(View.VISIBLE);
        }

        // The interface's default method still runs after the views are updated.
        Player.Listener.super.onPlaybackStateChanged(playbackState);
    }
}
