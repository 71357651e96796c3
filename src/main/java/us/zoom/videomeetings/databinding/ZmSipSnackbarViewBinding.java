/*
 * Wraps the layout R.layout.zm_sip_snackbar_view, whose root is itself a ZMSipSnackbarView.
 * inflate() inflates that layout and passes it to bind(), which casts the root and stores the same
 * object as both rootView and zmSnackbarView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.ZMSipSnackbarView;

public final class ZmSipSnackbarViewBinding implements ViewBinding {

    private final ZMSipSnackbarView rootView;

    public final ZMSipSnackbarView zmSnackbarView;

    public static ZmSipSnackbarViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSipSnackbarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below, so parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.zm_sip_snackbar_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMSipSnackbarView getRoot() {
        return this.rootView;
    }

    private ZmSipSnackbarViewBinding(ZMSipSnackbarView rootView, ZMSipSnackbarView zmSnackbarView) {
        this.rootView = rootView;
        this.zmSnackbarView = zmSnackbarView;
    }

    public static ZmSipSnackbarViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup happens: the root itself is the snackbar view, so getRoot() and
        // zmSnackbarView return one object. A root of any other type throws ClassCastException.
        ZMSipSnackbarView zmSnackbarView = (ZMSipSnackbarView) rootView;
        return new ZmSipSnackbarViewBinding((ZMSipSnackbarView) rootView, zmSnackbarView);
    }
}
