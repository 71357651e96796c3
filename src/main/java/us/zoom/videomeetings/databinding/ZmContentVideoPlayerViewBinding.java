package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ba.a_2;
import ba.b_2;

import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;

/**
 * Binding for zm_content_video_player_view. The root is the parent given to inflate, not a view
 * from the layout.
 */
public final class ZmContentVideoPlayerViewBinding implements a_2 {
    private final View rootView;

    public final PlayerView playerView;

    public static ZmContentVideoPlayerViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        // The two-argument inflate attaches the layout to this non-null parent. A null parent is
        // refused before inflating.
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
        // playerView is the only required view. A null lookup goes straight to the throw below.
        PlayerView playerView = (PlayerView) b_2.a(id, view);
        if (playerView != null) {
            return new ZmContentVideoPlayerViewBinding(view, playerView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
