/*
 * On a click on the llPlayList view, turns the bound item's id into a string. It then asks the
 * AudioDetailsActivity held by the adapter's listener to add the content to the playlist with that
 * id.
 */
package app.home;

import android.view.View;

import app.databinding.ImageItemBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.user_list.ContentItem;
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

import app.launcher.BindingAdapter;

public final class PlaylistItemClickListener extends BindingAdapter.BindingClickHandler<ImageItemBinding, ContentItem> {
    public final PlaylistAdapter adapter;
    public final ContentItem item;

    public PlaylistItemClickListener(ContentItem item, PlaylistAdapter adapter) {
        super(item);
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.llPlayList) {
                String playlistId = String.valueOf(item != null ? item.getId() : null);
                // The activity is reached through adapter.listener.activity, so the listener and
                // its activity must both be set before any click arrives.
                AudioDetailsActivity activity = adapter.listener.activity;
                activity.addToPlaylist(playlistId);
            }
        }
    }
}
