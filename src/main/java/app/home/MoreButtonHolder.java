/*
 * Click handler created by CategoryRowViewHolder for a row's more button: it sends the category's
 * layout and slider, the full category list and the row position to the parent's category
 * listener, then pauses the shared banner player.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

public final class MoreButtonHolder extends BindingAdapter.BindingClickHandler<ContentRowBinding, HomeCategoryItem> {
    public final HomeCategoryItem item16;
    public final int position;
    public final HomeParentAdapter owner;

    public MoreButtonHolder(HomeCategoryItem homeCategoryItem, int i, HomeParentAdapter homeParentAdapter) {
        super(homeCategoryItem);
        this.item16 = homeCategoryItem;
        this.position = i;
        this.owner = homeParentAdapter;
    }

    @Override
    public void onClick(View view) {
        // Only a non-null view with the more_btn id triggers the action.
        if (view != null && view.getId() == R.id.more_btn) {
            HomeParentAdapter homeParentAdapter = this.owner;
            // buildMultipleLayout is given the item stored at bind time, so the result matches the
            // row even if the adapter's data has changed since.
            homeParentAdapter.categoryListener.onCategoryItems(
                    HomeParentAdapter.buildMultipleLayout(this.item16).getLayout(),
                    HomeParentAdapter.buildMultipleLayout(this.item16).getSlider(),
                    homeParentAdapter.homeCategories,
                    this.position
            );
            // The banner player is paused only if one exists; a null player is skipped.
            Player exoPlayer = ExoPlayerHolder.player;
            if (exoPlayer != null) {
                exoPlayer.pause();
            }
        }
    }
}
