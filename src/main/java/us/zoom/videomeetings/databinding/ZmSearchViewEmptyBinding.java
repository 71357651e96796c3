/*
 * Binds the zm_search_view_empty layout, which exposes only its LinearLayout root and no child
 * views.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmSearchViewEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public static ZmSearchViewEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Follows the same inflate-then-optionally-attach order as the other bindings; bind here has
     * no child to look up, so it only wraps the root.
     */
    public static ZmSearchViewEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_search_view_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSearchViewEmptyBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * The only check is that the view is not null; a non-null view that is not a LinearLayout
     * fails at the cast with a ClassCastException.
     */
    public static ZmSearchViewEmptyBinding bind(View view) {
        if (view != null) {
            return new ZmSearchViewEmptyBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
