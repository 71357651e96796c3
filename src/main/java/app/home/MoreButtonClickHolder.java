/*
 * Handles a click on a category row's more button by passing the category's layout, slider, the
 * whole homeCategories list and the row position to the parent adapter's category listener. It
 * then pauses the shared ExoPlayer if one exists.
 */
package app.home;

import android.view.View;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

public final class MoreButtonClickHolder extends BindingAdapter.BindingClickHandler<ContentRowBinding, HomeCategoryItem> {

    public final int position;
    public final HomeParentAdapter owner;
    public final HomeCategoryItem categoryItem;

    public MoreButtonClickHolder(HomeCategoryItem item, int position, HomeParentAdapter owner) {
        // The item goes to the superclass and is also kept here for buildMultipleLayout.
        super(item);
        this.categoryItem = item;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A null view, or any view whose id is not more_btn, does nothing.
        if (v != null && v.getId() == R.id.more_btn) {
            owner.categoryListener.onCategoryItems(HomeParentAdapter.buildMultipleLayout(categoryItem).getLayout(), HomeParentAdapter.buildMultipleLayout(categoryItem).getSlider(), owner.homeCategories, position);
            Player player = ExoPlayerHolder.player;
            if (player != null) {
                player.pause();
            }
        }
    }
}
