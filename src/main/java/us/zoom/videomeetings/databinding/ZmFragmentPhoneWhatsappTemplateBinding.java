/*
 * Binds the WhatsApp-template fragment layout. inflate inflates it without attaching, attaches it
 * only when asked, and passes the root to bind. bind requires a ZMPrismFrameLayout container and a
 * progress bar beneath a ZMPrismLinearLayout root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPhoneWhatsappTemplateBinding implements ViewBinding {
    public final ZMPrismFrameLayout container;
    /**
     * Returned by getRoot. It is the view passed to bind, so bind throws ClassCastException if the
     * layout's root is any other type.
     */
    private final ZMPrismLinearLayout rootView;
    public final ProgressBar whatsAppTemplateProgressBar;

    public static ZmFragmentPhoneWhatsappTemplateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout params; with attachToParent
     * true, viewGroup must be non-null or addView throws.
     */
    public static ZmFragmentPhoneWhatsappTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_phone_whatsapp_template, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches for container first and whatsAppTemplateProgressBar second, setting id before each
     * search. If container is absent, the exception names R.id.container without searching
     * further; otherwise a missing bar produces the name of R.id.whatsAppTemplateProgressBar.
     */
    public static ZmFragmentPhoneWhatsappTemplateBinding bind(View view) {
        int id = R.id.container;
        ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
        if (zMPrismFrameLayout != null) {
            id = R.id.whatsAppTemplateProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ZmFragmentPhoneWhatsappTemplateBinding((ZMPrismLinearLayout) view, zMPrismFrameLayout, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmFragmentPhoneWhatsappTemplateBinding(ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismFrameLayout zMPrismFrameLayout, ProgressBar progressBar) {
        this.rootView = zMPrismLinearLayout;
        this.container = zMPrismFrameLayout;
        this.whatsAppTemplateProgressBar = progressBar;
    }
}
