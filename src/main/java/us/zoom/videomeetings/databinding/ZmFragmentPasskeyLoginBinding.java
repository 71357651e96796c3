/*
 * Holds ready references to the views of the passkey sign-in layout, so callers never repeat id
 * lookups. Both inflate overloads funnel into bind. bind resolves the two buttons and the options
 * scroll panel once and keeps them in final fields. getRoot hands back the layout root that was
 * passed to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.videomeetings.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, and every field is
 * non-null once an instance exists.
 */
public final class ZmFragmentPasskeyLoginBinding implements ViewBinding {
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismButton btnNext;
    public final ZMPrismButton btnTryAnotherWay;
    public final ZMPrismScrollView panelOptions;

    /**
     * Passes no parent and no attach, so the inflated root gets no parent-derived layout params
     * and stays detached.
     */
    public static ZmFragmentPasskeyLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmFragmentPasskeyLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation itself never attaches; any attaching is done by addView below, so viewGroup
        // must be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_passkey_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismLinearLayout getRoot() {
        return this.rootView;
    }

    private ZmFragmentPasskeyLoginBinding(ZMPrismLinearLayout rootView, ZMPrismButton btnNext, ZMPrismButton btnTryAnotherWay, ZMPrismScrollView panelOptions) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnTryAnotherWay = btnTryAnotherWay;
        this.panelOptions = panelOptions;
    }

    /**
     * Looks up btnNext, then btnTryAnotherWay, then panelOptions, and stops at the first that is
     * absent. The root itself is cast to the linear layout type, so a root of any other type fails
     * with a cast error.
     */
    public static ZmFragmentPasskeyLoginBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.btnNext;
        ZMPrismButton btnNext = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
        if (btnNext != null) {
            id = R.id.btnTryAnotherWay;
            ZMPrismButton btnTryAnotherWay = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
            if (btnTryAnotherWay != null) {
                id = R.id.panelOptions;
                ZMPrismScrollView panelOptions = (ZMPrismScrollView) ViewBindings.findChildViewById(view, id);
                if (panelOptions != null) {
                    return new ZmFragmentPasskeyLoginBinding((ZMPrismLinearLayout) view, btnNext, btnTryAnotherWay, panelOptions);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btnNext exists but
        // btnTryAnotherWay does not, id still names btnTryAnotherWay and its resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
