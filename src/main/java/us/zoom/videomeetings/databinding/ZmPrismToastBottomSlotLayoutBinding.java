/*
 * Binds a bottom slot layout whose root ZMPrismFrameLayout is itself bottomSlotContainer, so the
 * field and getRoot return the same object. inflate yields that frame, optionally adds it to
 * parent, and bind wraps it with no child lookup.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismToastBottomSlotLayoutBinding implements ViewBinding {
    public final ZMPrismFrameLayout bottomSlotContainer;
    private final ZMPrismFrameLayout rootView;

    public static ZmPrismToastBottomSlotLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismToastBottomSlotLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching applies parent's layout params while keeping the
        // frame as the returned root. A null parent fails when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_prism_toast_bottom_slot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPrismToastBottomSlotLayoutBinding(ZMPrismFrameLayout rootView, ZMPrismFrameLayout bottomSlotContainer) {
        this.rootView = rootView;
        this.bottomSlotContainer = bottomSlotContainer;
    }

    public static ZmPrismToastBottomSlotLayoutBinding bind(View rootView) {
        if (rootView != null) {
            // No search is needed because the root is the container. A root of another type fails
            // this cast with ClassCastException.
            ZMPrismFrameLayout bottomSlotContainer = (ZMPrismFrameLayout) rootView;
            return new ZmPrismToastBottomSlotLayoutBinding(bottomSlotContainer, bottomSlotContainer);
        }
        throw new NullPointerException("rootView");
    }
}
