/*
 * Handles a click on a category row's more button. It passes the category's layout and slider, the
 * adapter's full category list and this row's position to the adapter's category listener. It then
 * pauses the shared ExoPlayer if one exists.
 */
package app.home;

import android.view.View;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

public final class CategoryMoreClickListener extends BindingAdapter.BindingClickHandler<ContentRowBinding, HomeCategoryItem> {
    public final int index;
    public final HomeParentAdapter owner;
    public final HomeCategoryItem item;

    public CategoryMoreClickListener(HomeCategoryItem item, int index, HomeParentAdapter owner) {
        super(item);
        this.item = item;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.more_btn) {
                // buildMultipleLayout is called twice on the same item, once for the layout and
                // once for the slider. The index is the adapter position captured when this
                // handler was created.
                owner.categoryListener.onCategoryItems(
                        HomeParentAdapter.buildMultipleLayout(item).getLayout(),
                        HomeParentAdapter.buildMultipleLayout(item).getSlider(),
                        owner.homeCategories,
                        index);
                Player player = ExoPlayerHolder.player;
                if (player != null) {
                    player.pause();
                }

            }

        }
    }
}
