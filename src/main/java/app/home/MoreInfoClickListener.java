/*
 * Handles the carousel's more-info click. It picks the category content at the adapter's
 * lastPosition, passes it to the adapter's menu listener, and pauses the shared ExoPlayer if one
 * exists.
 */
package app.home;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bratemex.aol.R;
import com.bratemex.aol.model.home.HomeCategoryItem;

import app.databinding.CarouselBinding;
import app.launcher.BindingAdapter;
import app.player.ExoPlayerHolder;

public final class MoreInfoClickListener extends BindingAdapter.BindingClickHandler<CarouselBinding, HomeCategoryItem> {
    public final HomeParentAdapter adapter;
    public final HomeCategoryItem item;

    public MoreInfoClickListener(HomeCategoryItem item, HomeParentAdapter adapter) {
        super(item);
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.moreInfo) {

                // The content is chosen by adapter.lastPosition, not by any position stored in
                // this handler. A null item or a null content list sends null to
                // onCatContentSelect.
                adapter.menuListener.onCatContentSelect(item != null && item.getCatCntn() != null ? item.getCatCntn().get(adapter.lastPosition) : null);
                Player player = ExoPlayerHolder.player;
                if (player != null) {
                    player.pause();
                }
            }

        }
    }
}
