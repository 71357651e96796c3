/*
 * Binds a counter layout whose root view is itself the ZMPrismTextView, so tvCounter and getRoot
 * return the same object. inflate produces that view and bind wraps it without any child lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldCounterViewBinding implements ViewBinding {
    private final ZMPrismTextView rootView;
    public final ZMPrismTextView tvCounter;

    public static ZmPrismTextFieldCounterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldCounterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed without attaching so its layout params apply while root stays the
        // inflated text view. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.zm_prism_text_field_counter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldCounterViewBinding(ZMPrismTextView rootView, ZMPrismTextView tvCounter) {
        this.rootView = rootView;
        this.tvCounter = tvCounter;
    }

    public static ZmPrismTextFieldCounterViewBinding bind(View rootView) {
        if (rootView != null) {
            // No search is needed because the root is the counter view. A root of any other type
            // fails this cast with ClassCastException.
            ZMPrismTextView tvCounter = (ZMPrismTextView) rootView;
            return new ZmPrismTextFieldCounterViewBinding(tvCounter, tvCounter);
        }
        throw new NullPointerException("rootView");
    }
}
