/*
 * Binds the home row that shows the owner's ebookItems in a horizontal list backed by
 * HomeContentAdapter. When that list is null or empty, the row is hidden and collapsed to zero
 * size instead of being bound. When it has entries, visibility and full-width layout params are
 * restored, the title comes from the owner's homeCategories at the same position, and a new
 * adapter is built. Header clicks go to a MoreButtonClickHolder made for each position.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;

import com.bratemex.aol.model.content.Content;
import com.bratemex.aol.model.home.HomeCategoryItem;

import java.util.ArrayList;

public final class ContentRowBinder extends BindingAdapter.BindingViewHolder<ContentRowBinding, HomeCategoryItem> {
    public final HomeParentAdapter owner;

    public ContentRowBinder(HomeParentAdapter owner, ContentRowBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        // Stores the binding here; the superclass receives only its root view.
        this.binding = binding;
    }

    @Override
    public final void bindItem(ContentRowBinding binding, HomeCategoryItem item, int position) {
        HomeParentAdapter adapter = owner;
        // The row's content comes from this adapter-wide list, not from item, so every row bound
        // by this class shows the same entries.
        ArrayList<Content> list = adapter.ebookItems;
        if (list != null && !list.isEmpty()) {
            if (binding != null && binding.rootLayout != null)
                binding.rootLayout.setVisibility(View.VISIBLE);
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Width and height must be restored here
                // because the empty branch shrinks a recycled view to 0×0.
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (binding != null && binding.contentRowTitle != null) {
                ArrayList<HomeCategoryItem> hc = adapter.homeCategories;
                // A null category list or entry leaves the title null; a position past the list
                // end throws.
                binding.contentRowTitle.setText((hc != null && hc.get(position) != null) ? hc.get(position).getCatName() : null);
            }
            Context context = adapter.context;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            if (binding != null && binding.recyclerView != null)
                binding.recyclerView.setLayoutManager(layoutManager);
            // list is non-null inside this branch, so list2 is always that same list.
            ArrayList<Content> list2 = list != null ? list : new ArrayList<>();
            // ContentActionHandler receives both the parent adapter and this row's binding.
            HomeContentAdapter contentAdapter = new HomeContentAdapter(context, HomeParentAdapter.buildMultipleLayout(item).getLayout(), HomeParentAdapter.buildMultipleLayout(item).getSlider(), list2, item != null ? item.getCategoryType() : null, new ContentActionHandler(adapter, binding));
            if (binding != null && binding.recyclerView != null) binding.recyclerView.setAdapter(contentAdapter);
            if (binding != null && binding.recyclerView != null)
                binding.recyclerView.setNestedScrollingEnabled(false);
        } else {
            // Both the inner root layout and the item's root view are hidden, and the root is then
            // sized 0×0 so the row takes no height in the parent list.
            if (binding != null && binding.rootLayout != null)
                binding.rootLayout.setVisibility(View.GONE);
            if (binding != null && binding.getRoot() != null)
                binding.getRoot().setVisibility(View.GONE);
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }
    }

    @Override
    public final void prepareItem(HomeCategoryItem item) {
    }


    @Override
    public final void bindClickHandler(BindingAdapter.BindingClickHandler clickHandler, ContentRowBinding binding, HomeCategoryItem item) {
        if (binding != null && binding.headerName != null) binding.headerName.setOnClickListener(clickHandler);
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ContentRowBinding binding, HomeCategoryItem item, int position) {
        // Each call makes a new handler bound to this row's item and position.
        return new MoreButtonClickHolder(item, position, owner);
    }
}
