/*
 * Binds the message-shaft fragment layout. inflate inflates the layout and calls bind, which
 * requires a container frame and a progress bar beneath a ZMPrismLinearLayout root and stores them
 * in final fields.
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

public final class ZmFragmentPhoneMessageShaftBinding implements ViewBinding {
    public final ZMPrismFrameLayout container;
    private final ZMPrismLinearLayout rootView;
    public final ProgressBar shaftProgressBar;

    public static ZmFragmentPhoneMessageShaftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view to viewGroup only if attachToParent is
     * true; in that case viewGroup must not be null or addView throws.
     */
    public static ZmFragmentPhoneMessageShaftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_phone_message_shaft, viewGroup, false);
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
     * Looks up container first, then shaftProgressBar, setting id before each search. If container
     * is missing, the exception names R.id.container and the progress bar is never searched. A
     * root of any type other than ZMPrismLinearLayout makes the cast throw ClassCastException.
     */
    public static ZmFragmentPhoneMessageShaftBinding bind(View view) {
        int id = R.id.container;
        ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) ViewBindings.findChildViewById(view, id);
        if (zMPrismFrameLayout != null) {
            id = R.id.shaftProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                return new ZmFragmentPhoneMessageShaftBinding((ZMPrismLinearLayout) view, zMPrismFrameLayout, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private ZmFragmentPhoneMessageShaftBinding(ZMPrismLinearLayout zMPrismLinearLayout, ZMPrismFrameLayout zMPrismFrameLayout, ProgressBar progressBar) {
        this.rootView = zMPrismLinearLayout;
        this.container = zMPrismFrameLayout;
        this.shaftProgressBar = progressBar;
    }
}
