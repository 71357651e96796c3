/*
 * Binds a category row that lists the owner's singerItems through a SingerListAdapter in a
 * horizontal list. The container is shown and labelled only when that list has entries, while the
 * layout manager and a new adapter are set on every bind either way. Clicks on the count view go
 * to a SeeAllClickHolder made for the row's item and position.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBaseBinding;
import app.launcher.BindingAdapter;

import com.bratemex.aol.model.home.HomeCategoryItem;
import com.bratemex.aol.model.singer_list.DataItem;

import java.util.ArrayList;

public final class HomeCategoryRowBinder extends BindingAdapter.BindingViewHolder<CategoryBaseBinding, HomeCategoryItem> {
    public final HomeParentAdapter owner;

    /**
     * Unlike the other row binders here, this constructor takes the binding first and the owner
     * second.
     */
    public HomeCategoryRowBinder(CategoryBaseBinding binding, HomeParentAdapter owner) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void bindItem(CategoryBaseBinding binding, HomeCategoryItem item, int position) {
        HomeParentAdapter adapter = owner;
        ArrayList<DataItem> list = adapter.singerItems;
        Context context = adapter.context;
        LinearLayoutManager layoutManager;

        if (list != null && !list.isEmpty()) {
            if (binding != null && binding.container != null) binding.container.setVisibility(View.VISIBLE);
            if (binding != null && binding.categoryLabel != null) {
                ArrayList<HomeCategoryItem> hc = adapter.homeCategories;
                // Label text comes from homeCategories at position; when singerItems is empty the
                // label is not set and keeps whatever a previous bind left.
                binding.categoryLabel.setText((hc != null && hc.get(position) != null) ? hc.get(position).getCatName() : null);
            }
        } else {
            if (binding != null && binding.container != null) binding.container.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // Only a null singerItems is replaced with an empty list; the adapter gets a
        // ListDataCallback wrapping the parent adapter.
        ArrayList<DataItem> singerList = list != null ? list : new ArrayList<>();
        SingerListAdapter singerAdapter = new SingerListAdapter(context, singerList, new ListDataCallback(adapter));
        if (binding != null && binding.categoryList != null) {
            binding.categoryList.setLayoutManager(layoutManager);
        }
        if (binding != null && binding.categoryList != null) {
            binding.categoryList.setAdapter(singerAdapter);
        }
    }

    @Override
    public final void prepareItem(HomeCategoryItem item) {
    }

    @Override
    public final void bindClickHandler(BindingAdapter.BindingClickHandler clickHandler, CategoryBaseBinding binding, HomeCategoryItem item) {
        // The handler from createClickHandler is attached to the count view.
        if (binding != null && binding.categoryCount != null) {
            binding.categoryCount.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(CategoryBaseBinding binding, HomeCategoryItem item, int position) {
        return new SeeAllClickHolder(item, position, owner);
    }
}
