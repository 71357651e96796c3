/*
 * Binds a prefix layout made of a single ZMPrismTextView that is both the root and tvPrefix. Both
 * inflate overloads inflate that view and pass it to bind, which checks only for null before
 * wrapping it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldPrefixViewBinding implements ViewBinding {
    private final ZMPrismTextView rootView;
    public final ZMPrismTextView tvPrefix;

    public static ZmPrismTextFieldPrefixViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldPrefixViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout params during inflation without attaching, so the prefix view itself
        // goes to bind. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_prism_text_field_prefix_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldPrefixViewBinding(ZMPrismTextView rootView, ZMPrismTextView tvPrefix) {
        this.rootView = rootView;
        this.tvPrefix = tvPrefix;
    }

    public static ZmPrismTextFieldPrefixViewBinding bind(View rootView) {
        if (rootView != null) {
            // The root is the prefix view, so no child lookup is done. Any other root type throws
            // ClassCastException.
            ZMPrismTextView tvPrefix = (ZMPrismTextView) rootView;
            return new ZmPrismTextFieldPrefixViewBinding(tvPrefix, tvPrefix);
        }
        throw new NullPointerException("rootView");
    }
}
