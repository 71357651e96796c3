package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

/**
 * Binding for the phone message shaft layout: a frame container and its progress bar, both
 * required.
 */
public final class ZmFragmentPhoneMessageShaftBinding implements a_2 {
    public final ZMPrismFrameLayout container;
    private final ZMPrismLinearLayout rootView;
    public final ProgressBar shaftProgressBar;

    public static ZmFragmentPhoneMessageShaftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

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
     * The root must be a ZMPrismLinearLayout. Because id is updated before each lookup, a missing
     * shaftProgressBar is reported by its own name even when container was found.
     */
    public static ZmFragmentPhoneMessageShaftBinding bind(View view) {
        int id = R.ViewIds.container;
        ZMPrismFrameLayout zMPrismFrameLayout = (ZMPrismFrameLayout) b_2.a(id, view);
        if (zMPrismFrameLayout != null) {
            id = R.ViewIds.shaftProgressBar;
            ProgressBar progressBar = (ProgressBar) b_2.a(id, view);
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
