/*
 * Binds the recycler-based quick-search layout, which is inflated directly into a required parent.
 * inflate attaches the views to that parent and binds the parent, so getRoot returns the caller's
 * container. bind resolves the side bar, its character text, the empty-state button, text and
 * container, and the recycler view, in that order. The first missing id aborts with a
 * NullPointerException naming it, and a view of the wrong class ends in ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


import us.zoom.uicommon.widget.recyclerview.ZMQuickSearchSideBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmQuickSearchRecycleViewBinding implements ViewBinding {
    /**
     * After inflate, this is the parent the caller supplied, which may also contain views
     * unrelated to this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ZMQuickSearchSideBar quicksearchSidebar;
    @NonNull
    public final TextView quicksearchTxtChar;
    @NonNull
    public final Button sectEmptyBtn;
    @NonNull
    public final TextView sectEmptyTxt;
    @NonNull
    public final LinearLayout sectEmptyView;
    @NonNull
    public final ZMRecyclerView sectRecyclerView;

    private ZmQuickSearchRecycleViewBinding(@NonNull View rootView, @NonNull ZMQuickSearchSideBar quicksearchSidebar, @NonNull TextView quicksearchTxtChar, @NonNull Button sectEmptyBtn, @NonNull TextView sectEmptyTxt, @NonNull LinearLayout sectEmptyView, @NonNull ZMRecyclerView sectRecyclerView) {
        this.rootView = rootView;
        this.quicksearchSidebar = quicksearchSidebar;
        this.quicksearchTxtChar = quicksearchTxtChar;
        this.sectEmptyBtn = sectEmptyBtn;
        this.sectEmptyTxt = sectEmptyTxt;
        this.sectEmptyView = sectEmptyView;
        this.sectRecyclerView = sectRecyclerView;
    }

    @NonNull
    public static ZmQuickSearchRecycleViewBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If the side bar and its character text are found but
        // sect_empty_btn is not, id still equals R.id.sect_empty_btn when the nested checks fall
        // through, so the message names that resource.
        int id = R.id.quicksearch_sidebar;
        ZMQuickSearchSideBar quicksearchSidebar = (ZMQuickSearchSideBar) ViewBindings.findChildViewById(rootView, id);
        if (quicksearchSidebar != null) {
            id = R.id.quicksearch_txt_char;
            TextView quicksearchTxtChar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quicksearchTxtChar != null) {
                id = R.id.sect_empty_btn;
                Button sectEmptyBtn = (Button) ViewBindings.findChildViewById(rootView, id);
                if (sectEmptyBtn != null) {
                    id = R.id.sect_empty_txt;
                    TextView sectEmptyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sectEmptyTxt != null) {
                        id = R.id.sect_empty_view;
                        LinearLayout sectEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (sectEmptyView != null) {
                            id = R.id.sect_recycler_view;
                            ZMRecyclerView sectRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (sectRecyclerView != null) {
                                // No cast is applied to rootView, so this holder accepts any
                                // container as its root.
                                return new ZmQuickSearchRecycleViewBinding(rootView, quicksearchSidebar, quicksearchTxtChar, sectEmptyBtn, sectEmptyTxt, sectEmptyView, sectRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmQuickSearchRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Runtime check for the @NonNull parent: null is rejected with a NullPointerException
        // carrying the message "parent".
        if (parent != null) {
            // Inflating with a non-null root attaches the views to parent. bind(parent) then
            // searches the whole parent, where the first matching descendant for each id wins.
            inflater.inflate(R.layout.zm_quick_search_recycle_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
