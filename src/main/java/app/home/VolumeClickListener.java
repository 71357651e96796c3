/*
 * Click listener that switches on kind: kind 0 unmutes the shared banner player and shows the
 * unmute button in place of the mute button, and any other kind passes its target and the clicked
 * view to a static method on a dialog fragment.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;

import app.player.ExoPlayerHolder;
import us.zoom.zphone.zpbx.ui.PBXBlockThreatCallDialogFragment;

public final class VolumeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind, the reverse of ItemClickListener.
     */
    public VolumeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeatureBannerAdapter.BannerViewHolder bannerViewHolder = (FeatureBannerAdapter.BannerViewHolder) this.target;
                Player exoPlayer = ExoPlayerHolder.player;
                if (exoPlayer != null) {
                    // A volume of 1.0f is the player's full volume.
                    exoPlayer.setVolume(1.0f);
                }
                bannerViewHolder.unmuteButton.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the mute button's space, so the row layout does not shift.
                bannerViewHolder.muteButton.setVisibility(View.INVISIBLE);
                return;
            default:
                PBXBlockThreatCallDialogFragment.T((PBXBlockThreatCallDialogFragment) this.target, view);
                return;
        }
    }
}
