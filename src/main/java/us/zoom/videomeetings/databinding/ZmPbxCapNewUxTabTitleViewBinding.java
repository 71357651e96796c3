/*
 * Binds the new-UX tab title layout to typed final fields; its PhoneCAPNewUXTabTitleView root
 * holds an extension text and an auto-fit name text. bind looks up the extension text, casts the
 * root, then looks up the name, building the binding only when both children exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.text.ZMPrismAutoFitTextView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.switchcap.PhoneCAPNewUXTabTitleView;

public final class ZmPbxCapNewUxTabTitleViewBinding implements ViewBinding {
    private final PhoneCAPNewUXTabTitleView rootView;

    public final ZMPrismTextView capTitleExt;

    /**
     * Refers to the root view itself; bind passes the cast root both here and as rootView.
     */
    public final PhoneCAPNewUXTabTitleView capTitleLayout;

    public final ZMPrismAutoFitTextView capTitleName;

    public static ZmPbxCapNewUxTabTitleViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCapNewUxTabTitleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params only; attaching happens in the addView below and needs
        // a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_pbx_cap_new_ux_tab_title_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public PhoneCAPNewUXTabTitleView getRoot() {
        return this.rootView;
    }

    private ZmPbxCapNewUxTabTitleViewBinding(PhoneCAPNewUXTabTitleView rootView, ZMPrismTextView capTitleExt, PhoneCAPNewUXTabTitleView capTitleLayout, ZMPrismAutoFitTextView capTitleName) {
        this.rootView = rootView;
        this.capTitleExt = capTitleExt;
        this.capTitleLayout = capTitleLayout;
        this.capTitleName = capTitleName;
    }

    public static ZmPbxCapNewUxTabTitleViewBinding bind(View view) {
        int id = R.id.capTitleExt;
        ZMPrismTextView capTitleExt = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
        if (capTitleExt != null) {
            // The root cast sits between the two lookups, so a wrong root type throws
            // ClassCastException only after capTitleExt is found and before capTitleName is
            // searched.
            PhoneCAPNewUXTabTitleView capTitleLayout = (PhoneCAPNewUXTabTitleView) view;
            // If capTitleName is missing the message names it, since id is reassigned just before
            // the lookup.
            id = R.id.capTitleName;
            ZMPrismAutoFitTextView capTitleName = (ZMPrismAutoFitTextView) ViewBindings.findChildViewById(view, id);
            if (capTitleName != null) {
                return new ZmPbxCapNewUxTabTitleViewBinding(capTitleLayout, capTitleExt, capTitleLayout, capTitleName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
