/*
 * Binds a label layout consisting of a single ZMPrismTextView that serves as both root and
 * tvLabel. inflate builds the view, optionally adds it to a parent, and bind wraps it after a null
 * check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldLabelViewBinding implements ViewBinding {
    private final ZMPrismTextView rootView;
    public final ZMPrismTextView tvLabel;

    public static ZmPrismTextFieldLabelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTextFieldLabelViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation, so the returned view is the label
        // itself. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_prism_text_field_label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismTextView getRoot() {
        return this.rootView;
    }

    private ZmPrismTextFieldLabelViewBinding(ZMPrismTextView rootView, ZMPrismTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    public static ZmPrismTextFieldLabelViewBinding bind(View rootView) {
        if (rootView != null) {
            // Root and label are the same view, so both constructor arguments get it. A root of
            // another type fails this cast.
            ZMPrismTextView tvLabel = (ZMPrismTextView) rootView;
            return new ZmPrismTextFieldLabelViewBinding(tvLabel, tvLabel);
        }
        throw new NullPointerException("rootView");
    }
}
