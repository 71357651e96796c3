/*
 * Binds the zm_fragment_starred_concact_listhead layout, which has no child views to look up, so
 * the binding only carries its LinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmFragmentStarredConcactListheadBinding implements ViewBinding {

    private final LinearLayout rootView;

    public static ZmFragmentStarredConcactListheadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentStarredConcactListheadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaches to viewGroup only when asked, which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_starred_concact_listhead, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With no children to resolve, bind only checks that the view is non-null. A null view throws
     * NullPointerException with the message rootView, and a view that is not a LinearLayout throws
     * ClassCastException at the cast.
     */
    public static ZmFragmentStarredConcactListheadBinding bind(View view) {
        if (view != null) {
            return new ZmFragmentStarredConcactListheadBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentStarredConcactListheadBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }
}
