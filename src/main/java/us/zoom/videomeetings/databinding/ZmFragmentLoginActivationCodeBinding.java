/*
 * Binds the activation-code login layout: two LinearLayout option containers and a
 * ZMPrismDefaultTopBar under a LinearLayout root. inflate loads the layout and delegates to bind.
 * bind requires all three children and stores them through the private constructor, so none of the
 * fields is ever null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentLoginActivationCodeBinding implements ViewBinding {
    public final LinearLayout optionEnterCode;
    public final LinearLayout optionScanQRCode;
    private final LinearLayout rootView;
    public final ZMPrismDefaultTopBar topBar;

    public static ZmFragmentLoginActivationCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentLoginActivationCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, using the parent only for layout params; attaching is done by
        // addView, which needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.zm_fragment_login_activation_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentLoginActivationCodeBinding(LinearLayout rootView, LinearLayout optionEnterCode, LinearLayout optionScanQRCode, ZMPrismDefaultTopBar topBar) {
        this.rootView = rootView;
        this.optionEnterCode = optionEnterCode;
        this.optionScanQRCode = optionScanQRCode;
        this.topBar = topBar;
    }

    public static ZmFragmentLoginActivationCodeBinding bind(View view) {
        // id keeps the last looked-up ID so the exception names the missing view
        int id = R.id.optionEnterCode;
        // Checked in the order optionEnterCode, optionScanQRCode, topBar. For example, if only
        // topBar is missing, the exception names R.id.topBar.
        LinearLayout optionEnterCode = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (optionEnterCode != null) {
            id = R.id.optionScanQRCode;
            LinearLayout optionScanQRCode = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (optionScanQRCode != null) {
                id = R.id.topBar;
                ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(view, id);
                if (topBar != null) {
                    // The root cast to LinearLayout throws ClassCastException when bind gets a
                    // view of another type.
                    return new ZmFragmentLoginActivationCodeBinding((LinearLayout) view, optionEnterCode, optionScanQRCode, topBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
