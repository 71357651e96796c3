/*
 * Adapter for a user's playlists. It inflates user_playlist_layout for each row and hands the
 * binding to a PlaylistItemBinder. That binder reads names from the playlists list kept here and
 * reaches the AudioActivityHolder listener through this adapter when a playlist is chosen.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.user_list.ContentItem;

import app.databinding.ImageItemBinding;
import app.details.AudioActivityHolder;
import app.launcher.BindingAdapter;

public final class PlaylistAdapter extends BindingAdapter {

    public final java.util.ArrayList<ContentItem> playlists;
    public final AudioActivityHolder listener;

    public PlaylistAdapter(java.util.ArrayList<ContentItem> playlists, AudioActivityHolder listener) {
        super(playlists);
        this.playlists = playlists;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_playlist_layout;
    }

    @Override
    public final BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        // The inflated binding is cast to ImageItemBinding, so user_playlist_layout must generate
        // that binding type.
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        return new PlaylistItemBinder(binding, this);
    }
}
