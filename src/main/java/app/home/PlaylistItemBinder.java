/*
 * Binds one playlist row. The name shown comes from the adapter's playlists list at the row
 * position. The thumbnail comes from the bound ContentItem and is loaded with Glide, using a
 * square placeholder both while loading and on failure. Clicks on contentImage go to a
 * PlaylistItemClickListener created per row with the bound item and the adapter.
 */
package app.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bratemex.aol.R;
import com.bratemex.aol.model.user_list.ContentItem;

import app.databinding.ImageItemBinding;
import app.launcher.BindingAdapter;

public final class PlaylistItemBinder extends BindingAdapter.BindingViewHolder {
    public final PlaylistAdapter adapter;

    public PlaylistItemBinder(ImageItemBinding binding, PlaylistAdapter adapter) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object data, int position) {
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        ContentItem contentItem = (ContentItem) data;

        // The name is read by position from adapter.playlists, the same list the adapter passed to
        // its base class; the thumbnail below is read from the bound data object instead.
        ContentItem item = adapter.playlists != null ? adapter.playlists.get(position) : null;

        if (binding != null && binding.playlistText != null) {
            binding.playlistText.setText(item != null ? item.getPlaylistName() : null);
        }

        // The image view is made visible on every bind, whether or not a thumbnail URL is present.
        if (binding != null && binding.imageView != null) {
            binding.imageView.setVisibility(View.VISIBLE);
        }

        String baseUrl = contentItem != null ? contentItem.getThumbs() : null;
        // Glide is called only for a non-empty thumbnail URL. With none, the image view's current
        // drawable is left as it is.
        if (baseUrl != null && baseUrl.length() != 0 && binding != null && binding.imageView != null) {
            Glide.with(binding.imageView)
                    .load(contentItem != null ? contentItem.getThumbs() : null)
                    .placeholder(R.drawable.place_holder_square)
                    .error(R.drawable.place_holder_square)
                    .into(binding.imageView);
        }
    }

    @Override
    public void prepareItem(Object data) {

    }

    @Override
    public void bindClickHandler(BindingAdapter.BindingClickHandler clickHandler, ViewDataBinding viewDataBinding, Object data) {
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        ContentItem item = (ContentItem) data;
        // The handler goes on contentImage; PlaylistItemClickListener acts only when the clicked
        // view's id is llPlayList.
        if (binding != null && binding.contentImage != null) {
            binding.contentImage.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ViewDataBinding viewDataBinding, Object data, int position) {
        ImageItemBinding binding = (ImageItemBinding) viewDataBinding;
        ContentItem item = (ContentItem) data;
        return new PlaylistItemClickListener(item, adapter);
    }
}
