/*
 * Wraps a layout whose root view is a ZMPrismFakeSearchBar, so no child lookups are needed. Both
 * inflate forms create that root, optionally add it to a parent, and pass it to bind. bind casts
 * the root and stores it twice, once as the root and once as prismFakeSearchBar.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.searchbar.ZMPrismFakeSearchBar;
import us.zoom.videomeetings.R;

public final class ZmPrismDefaultTopFakeSearchBarStubBinding implements ViewBinding {
    private final ZMPrismFakeSearchBar rootView;
    public final ZMPrismFakeSearchBar prismFakeSearchBar;

    private ZmPrismDefaultTopFakeSearchBarStubBinding(ZMPrismFakeSearchBar rootView, ZMPrismFakeSearchBar prismFakeSearchBar) {
        this.rootView = rootView;
        this.prismFakeSearchBar = prismFakeSearchBar;
    }

    @Override
    public ZMPrismFakeSearchBar getRoot() {
        return this.rootView;
    }

    public static ZmPrismDefaultTopFakeSearchBarStubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPrismDefaultTopFakeSearchBarStubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the search bar itself; a true
        // attachToParent with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.zm_prism_default_top_fake_search_bar_stub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ZmPrismDefaultTopFakeSearchBarStubBinding bind(View view) {
        // Only a null view is rejected here. A non-null view of another class fails at the cast
        // instead.
        if (view != null) {
            ZMPrismFakeSearchBar searchBar = (ZMPrismFakeSearchBar) view;
            // The same object fills both fields, so getRoot and prismFakeSearchBar always refer to
            // one view.
            return new ZmPrismDefaultTopFakeSearchBarStubBinding(searchBar, searchBar);
        }
        throw new NullPointerException("rootView");
    }
}
