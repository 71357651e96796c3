/*
 * Binds a toast layout that has one text view under a LinearLayout root. The text view is found by
 * the platform id android.R.id.message, not by an id from the app's own resources. The inflate
 * overloads build the tree from the layout resource and hand it to bind, and getRoot returns the
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmSnackbarToastBinding implements ViewBinding {
    public final ZMCommonTextView message;
    private final LinearLayout rootView;

    private ZmSnackbarToastBinding(LinearLayout linearLayout, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.message = zMCommonTextView;
    }

    public static ZmSnackbarToastBinding bind(View view) {
        // There is only one lookup, so no missingId is tracked; the error message resolves the
        // platform message id directly.
        ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, android.R.id.message);
        if (zMCommonTextView != null) {
            // The bound view must be a LinearLayout, or this cast throws ClassCastException.
            return new ZmSnackbarToastBinding((LinearLayout) view, zMCommonTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(android.R.id.message)));
    }

    public static ZmSnackbarToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSnackbarToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                 boolean attachToParent) {
        // The parent supplies only layout parameters here; addView attaches the view afterwards,
        // and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_snackbar_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
