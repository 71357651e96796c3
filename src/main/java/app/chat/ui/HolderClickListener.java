/*
 * Opens an element image when a carousel image is tapped. It passes the adapter's message and the
 * tapped holder's adapter position, read at click time, to the owning card holder's
 * itemClickListener.
 */
package app.chat.ui;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final ChatCardViewHolder.ImagesAdapter holder;
    public final ChatCardViewHolder.ImagesAdapter.ImageViewHolder viewHolder;
    
    public HolderClickListener(final ChatCardViewHolder.ImagesAdapter adapter, final ChatCardViewHolder.ImagesAdapter.ImageViewHolder imageViewHolder) {
        this.holder = adapter;
        this.viewHolder = imageViewHolder;
    }
    
    @Override
    public void onClick(View view) {
        holder.getOwner().itemClickListener.openElementImage(holder.message, this.viewHolder.getAdapterPosition());
    }
}
