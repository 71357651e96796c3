/*
 * Binds the video player layout inflated into a parent the caller supplies: inflate adds the
 * layout's views under the parent and binds the parent as the root. bind requires a single
 * ExoPlayer PlayerView under R.id.playerView and otherwise throws a NullPointerException naming
 * that id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;

public final class ZmContentVideoPlayerViewBinding implements ViewBinding {
    private final View rootView;

    public final PlayerView playerView;

    public static ZmContentVideoPlayerViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // A null parent fails before inflation with NullPointerException("parent"), since the
        // parent is both the attach target and the root.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_content_video_player_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmContentVideoPlayerViewBinding(View rootView, PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    public static ZmContentVideoPlayerViewBinding bind(View view) {
        int id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
        if (playerView != null) {
            return new ZmContentVideoPlayerViewBinding(view, playerView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
