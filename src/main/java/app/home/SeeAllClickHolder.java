/*
 * Handles the see-all click of a category row: it passes layout and slider from
 * buildMultipleLayout, the whole homeCategories list and the row position to the parent adapter's
 * category listener. Afterwards it pauses the shared ExoPlayer if one is set.
 */
package app.home;

import android.view.View;

import app.databinding.CategoryBaseBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

public final class SeeAllClickHolder extends BindingAdapter.BindingClickHandler<CategoryBaseBinding, HomeCategoryItem> {

    public final int position;
    public final HomeParentAdapter owner;
    public final HomeCategoryItem categoryItem;

    public SeeAllClickHolder(HomeCategoryItem item, int position, HomeParentAdapter owner) {
        // The item is handed to the superclass and also kept in a field for use on click.
        super(item);
        this.categoryItem = item;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is seeAll triggers the listener and the pause; other or null views
        // do nothing.
        if (v != null && v.getId() == R.id.seeAll) {
            owner.categoryListener.onCategoryItems(HomeParentAdapter.buildMultipleLayout(categoryItem).getLayout(), HomeParentAdapter.buildMultipleLayout(categoryItem).getSlider(), owner.homeCategories, position);
            Player player = ExoPlayerHolder.player;
            if (player != null) {
                player.pause();
            }
        }
    }
}
