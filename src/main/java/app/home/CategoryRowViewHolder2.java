/*
 * Binds the category chip row: a horizontal list driven by a CatItemAdapter built from the parent
 * HomeParentAdapter's catItems and singerListener. The bound HomeCategoryItem plays no part in
 * binding; every bind builds a new layout manager and chip adapter over the same shared list and
 * hides the container view. Its click handler is an EmptyCategoryHolder, and bindClickHandler
 * attaches nothing to any view.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.model.home.HomeCategoryItem;

import app.databinding.CategoryBaseBinding;
import app.launcher.BindingAdapter;

public final class CategoryRowViewHolder2 extends BindingAdapter.BindingViewHolder {
    public final HomeParentAdapter adapter;

    public CategoryRowViewHolder2(CategoryBaseBinding categoryBaseBinding, HomeParentAdapter homeParentAdapter) {
        super(categoryBaseBinding.getRoot());
        this.adapter = homeParentAdapter;
        // Needed because the View-based super constructor does not set binding, which
        // onBindViewHolder reads.
        this.binding = categoryBaseBinding;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object item, int i) {
        View view;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        CategoryBaseBinding categoryBaseBinding = (CategoryBaseBinding) viewDataBinding;
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) item;
        Context context = this.adapter.context;
        if (!(categoryBaseBinding == null || (view = categoryBaseBinding.container) == null)) {
            // The container is always hidden, whatever the item.
            view.setVisibility(View.GONE);
        }
        // reverseLayout false keeps the first chip at the start edge of the horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Chips and their listener come from the parent adapter, so every binding of this row
        // shows the same chips.
        CatItemAdapter chipAdapter = new CatItemAdapter(context, this.adapter.catItems, this.adapter.singerListener);
        if (!(categoryBaseBinding == null || (recyclerView2 = categoryBaseBinding.categoryList) == null)) {
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        if (!(categoryBaseBinding == null || (recyclerView = categoryBaseBinding.categoryList) == null)) {
            recyclerView.setAdapter(chipAdapter);
        }
    }

    @Override
    public final void prepareItem(Object item) {
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem)item;
    }

    @Override
    public final void bindClickHandler(BindingAdapter.BindingClickHandler bindingClickHandler, ViewDataBinding viewDataBinding, Object item) {
        // No listener is set here, so the handler made by createClickHandler never reaches a view.
        CategoryBaseBinding categoryBaseBinding = (CategoryBaseBinding) viewDataBinding;
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) item;
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ViewDataBinding viewDataBinding, Object obj, int i) {
        CategoryBaseBinding baseBinding = (CategoryBaseBinding)viewDataBinding;
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) obj;
        // The handler keeps the item but does nothing on click.
        return new EmptyCategoryHolder(homeCategoryItem);
    }
}
