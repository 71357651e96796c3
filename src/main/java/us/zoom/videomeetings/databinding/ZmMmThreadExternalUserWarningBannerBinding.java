/*
 * Binds a banner layout made of an icon and a text view inside a LinearLayout. inflate builds the
 * view tree from the layout resource and passes it to bind, which looks up each required child by
 * ID and wraps the root and children in a holder with final fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmThreadExternalUserWarningBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icExternal;
    public final LinearLayout panelExternalUser;
    public final TextView txtExternalUser;

    /**
     * The same LinearLayout arrives as both the root and panelExternalUser, because bind passes
     * the root view for both.
     */
    private ZmMmThreadExternalUserWarningBannerBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.icExternal = imageView;
        this.panelExternalUser = linearLayout2;
        this.txtExternalUser = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ZmMmThreadExternalUserWarningBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMmThreadExternalUserWarningBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zm_mm_thread_external_user_warning_banner, viewGroup, false);
        // addView is called on viewGroup here, so a caller passing true must also pass a non-null
        // parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmMmThreadExternalUserWarningBannerBinding bind(View view) {
        // i holds the ID of the lookup in progress, so the exception below names the first child
        // found missing; for example, if the icon exists but txtExternalUser does not, i is set to
        // that text view's ID before the throw.
        int i = R.id.icExternal;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = R.id.txtExternalUser;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                return new ZmMmThreadExternalUserWarningBannerBinding(linearLayout, imageView, linearLayout, textView);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
