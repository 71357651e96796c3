/*
 * Binds one home-screen category row: a title and a horizontal list of content cards, both fed
 * from the shared HomeParentAdapter. BindingAdapter.onBindViewHolder calls createClickHandler,
 * then bindClickHandler, then bindItem, so the header gets a MoreButtonHolder before the list is
 * rebuilt. Each bind shows or hides the row, sets the title, attaches a new horizontal layout
 * manager and a new HomeContentAdapter2 over the adapter's contentItems, and turns off nested
 * scrolling. The parent's context, contentItems and homeCategories are read on every bind, so
 * changes to them show up on the next bind.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.model.content.Content;
import com.bratemex.aol.model.home.HomeCategoryItem;

import java.util.ArrayList;

import app.databinding.ContentRowBinding;
import app.launcher.BindingAdapter;

public final class CategoryRowViewHolder extends BindingAdapter.BindingViewHolder {
    /**
     * Parent adapter whose context, content list, category list and category listener are read on
     * every bind and handed on to the click handler.
     */
    public final HomeParentAdapter adapter;

    public CategoryRowViewHolder(HomeParentAdapter homeParentAdapter, ContentRowBinding contentRowBinding) {
        super(contentRowBinding.getRoot());
        this.adapter = homeParentAdapter;
        // The View-based super constructor leaves binding unset, and onBindViewHolder reads it
        // from this field, so it must be assigned here.
        this.binding = contentRowBinding;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, int i) {
        HomeContentAdapter2 contentAdapter;
        String categoryName;
        HomeCategoryItem homeCategoryItem;
        View relativeLayout;
        View relativeLayout2;
        TextView textView2;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        ContentRowBinding contentRowBinding = (ContentRowBinding)viewDataBinding;
        HomeCategoryItem categoryItem = (HomeCategoryItem) obj;
        HomeParentAdapter homeParentAdapter = this.adapter;
        // All rows share this one content list; rows differ only in the layout, slider and
        // category type taken from their own category item.
        ArrayList<Content> arrayList = homeParentAdapter.contentItems;
        // Visibility depends on the adapter-wide contentItems, not on this category. Every row is
        // hidden or shown together.
        if (arrayList == null || arrayList.isEmpty()) {
            // A null binding or a missing rootLayout skips the visibility change instead of
            // throwing.
            if (!(contentRowBinding == null || (relativeLayout = contentRowBinding.rootLayout) == null)) {
                relativeLayout.setVisibility(View.GONE);
            }
        } else if (!(contentRowBinding == null || (relativeLayout2 = contentRowBinding.rootLayout) == null)) {
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        if (!(contentRowBinding == null || (textView2 = contentRowBinding.contentRowTitle) == null)) {
            // The title is taken from homeCategories at this row's position; a null list or null
            // entry gives a null title, which setText shows as empty text.
            ArrayList<HomeCategoryItem> arrayList2 = homeParentAdapter.homeCategories;
            if (arrayList2 != null && (homeCategoryItem = arrayList2.get(i)) != null) {
                categoryName = homeCategoryItem.getCatName();
            } else {
                categoryName = null;
            }
            textView2.setText(categoryName);
        }
        Context context = homeParentAdapter.context;
        // A new layout manager is built on every bind because a RecyclerView cannot share one
        // LayoutManager with another RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (!(contentRowBinding == null || (recyclerView2 = contentRowBinding.recyclerView) == null)) {
            recyclerView2.setLayoutManager(layoutManager);
        }
        // A null list becomes an empty one so HomeContentAdapter2 always gets a list; in that case
        // the row was already set to GONE above.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        Context context2 = homeParentAdapter.context;
        // Layout and slider both come from buildMultipleLayout for this category; a null category
        // item passes a null category type, and ContentCallback routes card clicks back to the
        // parent adapter.
        contentAdapter = new HomeContentAdapter2(context2,
                HomeParentAdapter.buildMultipleLayout(categoryItem).getLayout(),
                HomeParentAdapter.buildMultipleLayout(categoryItem).getSlider(),
                arrayList,
                categoryItem != null ? categoryItem.getCategoryType() : null,
                new ContentCallback(homeParentAdapter));
        if (!(contentRowBinding == null || (recyclerView = contentRowBinding.recyclerView) == null)) {
            recyclerView.setAdapter(contentAdapter);
        }
        if (!(contentRowBinding == null || (recyclerView = contentRowBinding.recyclerView) == null)) {
            // The inner horizontal list does not take part in nested scrolling with the enclosing
            // vertical list.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public final void prepareItem(Object obj) {
        // Nothing is prepared; the cast only checks the item type and throws ClassCastException
        // for anything that isn't a HomeCategoryItem.
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) obj;
    }

    @Override
    public final void bindClickHandler(BindingAdapter.BindingClickHandler bindingClickHandler, ViewDataBinding viewDataBinding, Object obj) {
        View headerName;
        ContentRowBinding contentRowBinding = (ContentRowBinding) viewDataBinding;
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) obj;
        // Because onBindViewHolder calls createClickHandler first, every bind replaces the
        // header's listener with a fresh handler for the current position.
        if (!(contentRowBinding == null || (headerName = contentRowBinding.headerName) == null)) {
            headerName.setOnClickListener(bindingClickHandler);
        }
    }

    @Override
    public final BindingAdapter.BindingClickHandler createClickHandler(ViewDataBinding viewDataBinding, Object item, int position) {
        ContentRowBinding contentRowBinding = (ContentRowBinding)viewDataBinding;
        HomeCategoryItem homeCategoryItem = (HomeCategoryItem) item;
        // Captures the item, its position and the parent adapter so a later click can open the
        // category's full list.
        return new MoreButtonHolder(homeCategoryItem, position, this.adapter);
    }
}
