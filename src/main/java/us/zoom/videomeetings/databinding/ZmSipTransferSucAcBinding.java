/*
 * Wraps R.layout.zm_sip_transfer_suc_ac, binding only its LinearLayout root and requiring no child
 * ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmSipTransferSucAcBinding implements ViewBinding {

    private final LinearLayout rootView;

    public static ZmSipTransferSucAcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmSipTransferSucAcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Added to parent by hand when attachToParent is true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.zm_sip_transfer_suc_ac, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipTransferSucAcBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ZmSipTransferSucAcBinding bind(View rootView) {
        // Only the root is checked: null throws NullPointerException, and a root that is not a
        // LinearLayout throws ClassCastException.
        if (rootView != null) {
            return new ZmSipTransferSucAcBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
