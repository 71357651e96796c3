/*
 * Wraps the inflated zm_search_item_recent_search_clear_all layout: a LinearLayout root holding
 * one required TextView. Callers either inflate the layout through one of the inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. The binding then
 * exposes the root and the text view as fixed references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmSearchItemRecentSearchClearAllBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set once by bind and never null, because bind throws instead of building a binding without
     * it.
     */
    public final TextView txtItemRecentSearch;

    public static ZmSearchItemRecentSearchClearAllBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to the parent only when attachToParent is true,
     * so a true flag needs a non-null parent.
     */
    public static ZmSearchItemRecentSearchClearAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_item_recent_search_clear_all, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchItemRecentSearchClearAllBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.txtItemRecentSearch = textView;
    }

    public static ZmSearchItemRecentSearchClearAllBinding bind(View view) {
        int id = R.id.txt_item_recent_search;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ZmSearchItemRecentSearchClearAllBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
