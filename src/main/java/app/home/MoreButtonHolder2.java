/*
 * Reacts to the more button of a category row: it sends the row's layout and slider from
 * buildMultipleLayout, the full homeCategories list and the position to the owner's category
 * listener, then pauses the shared ExoPlayer when one is present.
 */
package app.home;

import android.view.View;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

public final class MoreButtonHolder2 extends BindingAdapter.BindingClickHandler<ContentRowBinding, HomeCategoryItem> {

    public final int position;
    public final HomeParentAdapter owner;
    public final HomeCategoryItem categoryItem;

    public MoreButtonHolder2(HomeCategoryItem item, int position, HomeParentAdapter owner) {
        // The superclass receives the item, and a copy of the reference is kept for building the
        // layout on click.
        super(item);
        this.categoryItem = item;
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any other view id, or a null view, is ignored, so the listener call and the pause both
        // run only for more_btn.
        if (v != null && v.getId() == R.id.more_btn) {
            owner.categoryListener.onCategoryItems(HomeParentAdapter.buildMultipleLayout(categoryItem).getLayout(), HomeParentAdapter.buildMultipleLayout(categoryItem).getSlider(), owner.homeCategories, position);
            Player player = ExoPlayerHolder.player;
            if (player != null) {
                player.pause();
            }
        }
    }
}
