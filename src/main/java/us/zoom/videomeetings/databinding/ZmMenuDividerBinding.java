/*
 * Wraps a menu divider layout that has no child views bound by ID; inflate builds it and bind only
 * stores the root, so the binding exposes nothing beyond getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;

public final class ZmMenuDividerBinding implements ViewBinding {
    private final View rootView;

    public static ZmMenuDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMenuDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_menu_divider, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ZmMenuDividerBinding(View view) {
        this.rootView = view;
    }

    public static ZmMenuDividerBinding bind(View view) {
        // With no children to look up, the only check is that the view exists; a null view throws
        // with the message rootView.
        if (view != null) {
            return new ZmMenuDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
