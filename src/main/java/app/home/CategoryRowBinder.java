/*
 * Binds one category row of the home list. It shows or collapses the row, sets its title from the
 * adapter's category list, and fills a horizontal nested RecyclerView with a HomeContentAdapter
 * built over the parent adapter's continueItems. Row visibility depends only on whether
 * continueItems is non-empty, not on the bound category. Clicks are wired in two steps:
 * createClickHandler builds a CategoryMoreClickListener for the position, and bindClickHandler
 * attaches a handler to the header name view.
 */
package app.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;

import com.bratemex.aol.model.content.Content;
import com.bratemex.aol.model.home.HomeCategoryItem;

import java.util.ArrayList;

public final class CategoryRowBinder extends BindingAdapter.BindingViewHolder {
    public final HomeParentAdapter adapter;

    public CategoryRowBinder(HomeParentAdapter adapter, ContentRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object data, int position) {
        ContentRowBinding binding = (ContentRowBinding) viewDataBinding;
        HomeCategoryItem item = (HomeCategoryItem) data;
        // An empty or null continueItems hides the row and shrinks it to 0 by 0 layout params.
        // Otherwise the row is made visible and given full-width, wrap-content params, which
        // undoes an earlier collapse when this holder is reused for another position.
        if (adapter.continueItems != null && !adapter.continueItems.isEmpty()) {
            if (binding != null && binding.rootLayout != null) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().setVisibility(View.VISIBLE);
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            }
        } else {
            if (binding != null && binding.rootLayout != null) {
                binding.rootLayout.setVisibility(View.GONE);
            }
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }
        if (binding != null && binding.contentRowTitle != null) {
            // The title is looked up by position in homeCategories rather than taken from the
            // bound item, so that list and the adapter's rows must line up by index.
            HomeCategoryItem category = adapter.homeCategories != null ? adapter.homeCategories.get(position) : null;
            binding.contentRowTitle.setText(category != null ? category.getCatName() : null);
        }

        // A new horizontal LinearLayoutManager is created on every bind, replacing the one set on
        // the inner list by any previous bind of this holder.
        LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        // A null continueItems becomes an empty list, so HomeContentAdapter always receives a
        // non-null list.
        ArrayList<Content> categoryContent = adapter.continueItems;
        if (categoryContent == null) {
            categoryContent = new ArrayList<>();
        }

        // A fresh content adapter is built on each bind. The layout and slider come from
        // buildMultipleLayout of the bound item, the category type is null when the item is null,
        // and actions go to a ContentActionHandler2 tied to the parent adapter and this binding.
        HomeContentAdapter homeContentAdapter = new HomeContentAdapter(
                adapter.context,
                HomeParentAdapter.buildMultipleLayout(item).getLayout(),
                HomeParentAdapter.buildMultipleLayout(item).getSlider(),
                categoryContent,
                item != null ? item.getCategoryType() : null,
                new ContentActionHandler2(adapter, binding)
        );
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setAdapter(homeContentAdapter);
        }
        if (binding != null && binding.recyclerView != null) {
            // Nested scrolling is turned off so the inner horizontal list does not take part in
            // the outer list's nested scrolling.
            binding.recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void prepareItem(Object data) {

    }

    @Override
    public void bindClickHandler(BindingAdapter.BindingClickHandler clickHandler, ViewDataBinding viewDataBinding, Object data) {
        ContentRowBinding binding = (ContentRowBinding) viewDataBinding;
        HomeCategoryItem item = (HomeCategoryItem) data;
        // The handler is attached to headerName only; the listener compares the clicked view's id
        // with more_btn before doing anything.
        if (binding != null && binding.headerName != null) {
            binding.headerName.setOnClickListener(clickHandler);
        }

    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ViewDataBinding viewDataBinding, Object data, int position) {
        ContentRowBinding binding = (ContentRowBinding) viewDataBinding;
        HomeCategoryItem item = (HomeCategoryItem) data;

        // The position becomes the listener's index, which it later passes to onCategoryItems
        // together with homeCategories.
        return new CategoryMoreClickListener(item, position, adapter);

    }
}
