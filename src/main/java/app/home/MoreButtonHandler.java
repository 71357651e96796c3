/*
 * Click handler for a content row's more button: it asks the parent adapter's category listener to
 * open the full list for this category, then pauses the shared banner player. It keeps the row's
 * item and position from bind time.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

public final class MoreButtonHandler extends BindingAdapter.BindingClickHandler<ContentRowBinding, HomeCategoryItem> {
    public final HomeCategoryItem item17;
    public final int position;
    public final HomeParentAdapter owner;

    public MoreButtonHandler(HomeCategoryItem homeCategoryItem, int i, HomeParentAdapter homeParentAdapter) {
        super(homeCategoryItem);
        this.item17 = homeCategoryItem;
        this.position = i;
        this.owner = homeParentAdapter;
    }

    @Override
    public void onClick(View view) {
        // A null view, or a click from any view other than more_btn, does nothing.
        if (view != null && view.getId() == R.id.more_btn) {
            HomeParentAdapter homeParentAdapter = this.owner;
            // The listener receives this category's layout and slider, the full category list and
            // the position captured at bind time.
            homeParentAdapter.categoryListener.onCategoryItems(
                    HomeParentAdapter.buildMultipleLayout(this.item17).getLayout(),
                    HomeParentAdapter.buildMultipleLayout(this.item17).getSlider(),
                    homeParentAdapter.homeCategories,
                    this.position
            );
            // Pausing stops the banner video from playing on once the category list opens; nothing
            // happens when no banner player exists.
            Player exoPlayer = ExoPlayerHolder.player;
            if (exoPlayer != null) {
                exoPlayer.pause();
            }
        }
    }
}
