/*
 * Wraps a layout whose root is a ZMPrismSearchBar, so binding is just a cast of that root. The
 * inflate forms create the root, add it to a parent when asked, and pass it to bind. bind stores
 * the single view as both getRoot and prismSearchBar.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.searchbar.ZMPrismSearchBar;
import us.zoom.videomeetings.R;

public final class ZmPrismDefaultTopSearchBarStubBinding implements ViewBinding {
    private final ZMPrismSearchBar rootView;
    public final ZMPrismSearchBar prismSearchBar;

    private ZmPrismDefaultTopSearchBarStubBinding(ZMPrismSearchBar rootView, ZMPrismSearchBar prismSearchBar) {
        this.rootView = rootView;
        this.prismSearchBar = prismSearchBar;
    }

    @Override
    public ZMPrismSearchBar getRoot() {
        return this.rootView;
    }

    public static ZmPrismDefaultTopSearchBarStubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPrismDefaultTopSearchBarStubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout's own root is returned because attachToRoot is false; adding to viewGroup
        // happens afterwards and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.zm_prism_default_top_search_bar_stub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ZmPrismDefaultTopSearchBarStubBinding bind(View view) {
        // A null view throws with the message rootView, while a view that is not a
        // ZMPrismSearchBar throws ClassCastException at the cast.
        if (view != null) {
            ZMPrismSearchBar searchBar = (ZMPrismSearchBar) view;
            // Passing searchBar twice makes the root and the prismSearchBar field the same object.
            return new ZmPrismDefaultTopSearchBarStubBinding(searchBar, searchBar);
        }
        throw new NullPointerException("rootView");
    }
}
