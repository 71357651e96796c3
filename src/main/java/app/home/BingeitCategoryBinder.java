/*
 * Binds one home-screen category row whose inner horizontal list is a HomeAdapter, with swipe mode
 * set from the category's bingeit flag. bindItem first sets the row's visibility from its category
 * type. It then sets the title and builds the inner list from the owner's homeCategories entry at
 * the same position, so that list must hold an entry for every bound position. Header clicks go to
 * a MoreButtonHolder2 that createClickHandler makes for each position.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;

import com.bratemex.aol.model.home.HomeCategoryItem;

import java.util.ArrayList;

public final class BingeitCategoryBinder extends BindingAdapter.BindingViewHolder<ContentRowBinding, HomeCategoryItem> {
    /**
     * Parent adapter that supplies the category list, the context and the target for item-action
     * callbacks.
     */
    public final HomeParentAdapter owner;

    public BingeitCategoryBinder(HomeParentAdapter owner, ContentRowBinding binding) {
        super(binding);
        this.owner = owner;
    }

    @Override
    public final void bindItem(ContentRowBinding binding, HomeCategoryItem item, final int position) {
        HomeParentAdapter outerThis = owner;
        // Title, bingeit flag, image and category id below are read from this list at position
        // rather than from item, so both are expected to describe the same category.
        ArrayList<HomeCategoryItem> homeCats = outerThis.homeCategories;
        // The two type checks run in order and the second one decides. It also hides feature_banner
        // rows, so both feature_banner and continue_watching rows end up hidden.
        if (kotlin.text.StringsKt.equals(item != null ? item.getCategoryType() : null, "feature_banner", true)) {
            if (binding != null && binding.rootLayout != null) binding.rootLayout.setVisibility(View.GONE);
        } else {
            if (binding != null && binding.rootLayout != null) binding.rootLayout.setVisibility(View.VISIBLE);
        }
        // This result overrides the check above.
        if (kotlin.text.StringsKt.equals(item != null ? item.getCategoryType() : null, "continue_watching", true)
                || kotlin.text.StringsKt.equals(item != null ? item.getCategoryType() : null, "feature_banner", true)) {
            if (binding != null && binding.rootLayout != null) binding.rootLayout.setVisibility(View.GONE);
        } else {
            if (binding != null && binding.rootLayout != null) binding.rootLayout.setVisibility(View.VISIBLE);
        }
        if (binding != null && binding.contentRowTitle != null) {
            TextView textView = binding.contentRowTitle;
            String text = null;
            if (homeCats != null) {
                // A null list or a null entry leaves the title null; ArrayList.get throws if
                // position is past the end of the list.
                HomeCategoryItem catItem = homeCats.get(position);
                if (catItem != null) {
                    text = catItem.getCatName();
                }
            }
            textView.setText(text);
        }
        Context context = outerThis.context;
        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // view held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (binding != null && binding.recyclerView != null)
            binding.recyclerView.setLayoutManager(layoutManager);
        // Swipe mode only when the category's bingeit flag is "1"
        boolean isBingeItSwipe = false;
        // The flag is read up to three times from the same entry. Null, empty and any value other
        // than "1" (case ignored) leave swipe off: "1" gives true, while "0" or "" give false.
        if (homeCats != null) {
            HomeCategoryItem catItem = homeCats.get(position);
            String bingeit = catItem != null ? catItem.isBingeit() : null;
            if (bingeit != null) {
                HomeCategoryItem catItem2 = homeCats.get(position);
                String bingeit2 = catItem2 != null ? catItem2.isBingeit() : null;
                if (!TextUtils.isEmpty(bingeit2)) {
                    HomeCategoryItem catItem3 = homeCats.get(position);
                    String bingeit3 = catItem3 != null ? catItem3.isBingeit() : null;
                    if (kotlin.text.StringsKt.equals(bingeit3, "1", true)) isBingeItSwipe = true;
                }
            }
        }
        // The inner adapter takes layout and slider from buildMultipleLayout(item), called once
        // for each, and the content list from item. The image and category id come from the list
        // entry at position, and a missing list or entry passes null for those two.
        HomeAdapter homeAdapter = new HomeAdapter(outerThis.context,
                item != null ? item.getCategoryType() : null,
                HomeParentAdapter.buildMultipleLayout(item).getLayout(),
                HomeParentAdapter.buildMultipleLayout(item).getSlider(),
                item != null ? item.getCatCntn() : null,
                isBingeItSwipe,
                homeCats != null ? (homeCats.get(position) != null ? homeCats.get(position).getBingeitImage() : null) : null,
                homeCats != null ? (homeCats.get(position) != null ? homeCats.get(position).getCatId() : null) : null,
                new ContentActionCallback(outerThis));
        if (binding != null && binding.recyclerView != null)
            binding.recyclerView.setAdapter(homeAdapter);
        // Turned off so the inner horizontal list does not take part in nested scrolling with its
        // parent.
        if (binding != null && binding.recyclerView != null)
            binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void prepareItem(HomeCategoryItem item) {
    }

    @Override
    public final void bindClickHandler(
            BindingAdapter.BindingClickHandler clickHandler,
            ContentRowBinding binding, HomeCategoryItem item) {
        // The click handler made by createClickHandler is attached to the header view only.
        if (binding != null && binding.headerName != null)
            binding.headerName.setOnClickListener(clickHandler);
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ContentRowBinding binding, HomeCategoryItem item, int position) {
        // Each call makes a new handler that captures this row's item, its position and the parent
        // adapter.
        return new MoreButtonHolder2(item, position, owner);
    }
}
