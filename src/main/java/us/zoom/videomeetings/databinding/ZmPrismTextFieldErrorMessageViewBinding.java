/*
 * Binds an error message layout whose root is the ZMPrismTextView itself, so tvErrorMsg and
 * getRoot are one object. Both inflate overloads inflate that single view and hand it to bind,
 * which only checks it for null and casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldErrorMessageViewBinding implements ViewBinding {
    private final ZMPrismTextView rootView;
    public final ZMPrismTextView tvErrorMsg;

    public static ZmPrismTextFieldErrorMessageViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldErrorMessageViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false resolves layout params from parent yet
        // returns the text view for bind. parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.zm_prism_text_field_error_message_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldErrorMessageViewBinding(ZMPrismTextView rootView, ZMPrismTextView tvErrorMsg) {
        this.rootView = rootView;
        this.tvErrorMsg = tvErrorMsg;
    }

    public static ZmPrismTextFieldErrorMessageViewBinding bind(View rootView) {
        if (rootView != null) {
            // The root is the error message view, so no child lookup happens. A
            // non-ZMPrismTextView root throws ClassCastException here.
            ZMPrismTextView tvErrorMsg = (ZMPrismTextView) rootView;
            return new ZmPrismTextFieldErrorMessageViewBinding(tvErrorMsg, tvErrorMsg);
        }
        throw new NullPointerException("rootView");
    }
}
