/*
 * Binds a suffix layout whose only view, a ZMPrismTextView, acts as both root and tvSuffix.
 * inflate creates it, optionally adds it to parent, and bind wraps it after a null check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldSuffixViewBinding implements ViewBinding {
    private final ZMPrismTextView rootView;
    public final ZMPrismTextView tvSuffix;

    public static ZmPrismTextFieldSuffixViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldSuffixViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the suffix view as the returned root
        // while applying parent's layout params. A null parent fails when attaching.
        View root = inflater.inflate(R.layout.zm_prism_text_field_suffix_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldSuffixViewBinding(ZMPrismTextView rootView, ZMPrismTextView tvSuffix) {
        this.rootView = rootView;
        this.tvSuffix = tvSuffix;
    }

    public static ZmPrismTextFieldSuffixViewBinding bind(View rootView) {
        if (rootView != null) {
            // Root and suffix are one view, so it fills both constructor slots. A root of another
            // type fails this cast.
            ZMPrismTextView tvSuffix = (ZMPrismTextView) rootView;
            return new ZmPrismTextFieldSuffixViewBinding(tvSuffix, tvSuffix);
        }
        throw new NullPointerException("rootView");
    }
}
