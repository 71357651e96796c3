/*
 * Binds the zm_default_empty_view layout, whose root is a lone TextView. The binding exposes it
 * only through getRoot, since there are no child views to look up.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmDefaultEmptyViewBinding implements ViewBinding {
    private final TextView rootView;

    private ZmDefaultEmptyViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ZmDefaultEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDefaultEmptyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_default_empty_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ZmDefaultEmptyViewBinding bind(View view) {
        if (view != null) {
            // Any non-null view is cast to TextView, so a different root type fails with a
            // ClassCastException. A null view fails with a NullPointerException whose message is
            // rootView.
            return new ZmDefaultEmptyViewBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
