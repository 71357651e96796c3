/*
 * Binds the zm_layout_idp_verify layout, a LinearLayout holding a close image, an OK button and an
 * info text view, to typed fields. Instances come only from bind, which is called directly or
 * through inflate. Each field refers to a child found by id inside the supplied root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutIdpVerifyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnClose;

    public final Button btnOK;

    public final ZMCommonTextView txtInfo;

    public static ZmLayoutIdpVerifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the newly inflated root is appended as the last child of viewGroup; with z
     * false, the caller is responsible for attaching it.
     */
    public static ZmLayoutIdpVerifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_layout_idp_verify, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmLayoutIdpVerifyBinding(LinearLayout linearLayout, ImageView imageView, Button button, ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.btnClose = imageView;
        this.btnOK = button;
        this.txtInfo = zMCommonTextView;
    }

    /**
     * Children are looked up in the order btnClose, btnOK, txtInfo, and the first missing one
     * stops the search. The thrown NullPointerException carries that child's resource name, taken
     * from the view's resources.
     */
    public static ZmLayoutIdpVerifyBinding bind(View view) {
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btnOK;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.txtInfo;
                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (zMCommonTextView != null) {
                    return new ZmLayoutIdpVerifyBinding((LinearLayout) view, imageView, button, zMCommonTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
