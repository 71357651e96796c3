/*
 * Hands a player view, and the date image from a video-player binding, to the category fragment's
 * fields.
 */
package app.category;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;

import app.databinding.VideoPlayerBinding;

public final class PlayerBinder {
    public final CategoryFragment fragment;

    public PlayerBinder(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    public final void bindPlayer(PlayerView playerView, VideoPlayerBinding binding) {
        CategoryFragment categoryFragment = this.fragment;
        categoryFragment.playerView = playerView;
        // A null binding sets the fragment's image view to null, so the previous image view is not
        // kept.
        categoryFragment.imageView = binding != null ? binding.dateImage : null;
    }
}
