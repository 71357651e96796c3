/*
 * Binds the home row that shows the owner's podcastItems in a horizontal carousel. The root layout
 * is visible only when that list has entries, but the title, layout manager and a new
 * ContentCarouselAdapter are set on every bind. An empty list stands in when podcastItems is null.
 * Header clicks go to a MoreButtonHandler made for the row's item and position.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;

import com.bratemex.aol.model.home.HomeCategoryItem;
import com.bratemex.aol.model.singer_list.DataItem;

import java.util.ArrayList;

public final class HomeCategoryBinder extends BindingAdapter.BindingViewHolder<ContentRowBinding, HomeCategoryItem> {
    public final HomeParentAdapter owner;

    public HomeCategoryBinder(HomeParentAdapter owner, ContentRowBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void bindItem(ContentRowBinding binding, HomeCategoryItem item, int position) {
        HomeParentAdapter adapter = owner;
        LinearLayoutManager layoutManager;

        // Adapter-wide list, so every row bound by this class shows the same entries regardless of
        // item.
        ArrayList<DataItem> list = adapter.podcastItems;
        if (list != null && !list.isEmpty()) {
            if (binding != null && binding.rootLayout != null) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null && binding.rootLayout != null) {
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
        if (binding != null && binding.contentRowTitle != null) {
            ArrayList<HomeCategoryItem> hc = adapter.homeCategories;
            // The title is taken from homeCategories at position, not from item; a null list or
            // entry leaves it null.
            binding.contentRowTitle.setText((hc != null && hc.get(position) != null) ? hc.get(position).getCatName() : null);
        }
        Context context = adapter.context;
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        // Falls back to a new empty list only when podcastItems is null; an empty list is passed
        // through as it is.
        ArrayList<DataItem> singerList = list != null ? list : new ArrayList<>();
        // Layout and slider both come from buildMultipleLayout(item), called once for each;
        // ItemsCallback wraps the parent adapter.
        ContentCarouselAdapter carouselAdapter = new ContentCarouselAdapter(context, HomeParentAdapter.buildMultipleLayout(item).getLayout(), HomeParentAdapter.buildMultipleLayout(item).getSlider(), singerList, item != null ? item.getCategoryType() : null, new ItemsCallback(adapter));
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setAdapter(carouselAdapter);
        }
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public final void prepareItem(HomeCategoryItem item) {
    }

    @Override
    public final void bindClickHandler(BindingAdapter.BindingClickHandler clickHandler, ContentRowBinding binding, HomeCategoryItem item) {
        if (binding != null && binding.headerName != null) {
            binding.headerName.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ContentRowBinding binding, HomeCategoryItem item, int position) {
        return new MoreButtonHandler(item, position, owner);
    }
}
