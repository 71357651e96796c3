/*
 * Wraps the leave-tip layout, whose ConstraintLayout root has no bound child views, so the binding
 * holds only that root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmFragmentLeaveTipBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public static ZmFragmentLeaveTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentLeaveTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_fragment_leave_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentLeaveTipBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ZmFragmentLeaveTipBinding bind(View view) {
        // With no children to look up, the only check is that the view exists. A null view throws
        // NullPointerException with the message rootView instead of a missing-ID message.
        if (view != null) {
            // A non-null view of another type fails here with ClassCastException.
            return new ZmFragmentLeaveTipBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
