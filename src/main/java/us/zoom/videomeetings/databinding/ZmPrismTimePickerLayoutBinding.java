/*
 * Binds a time picker layout whose root is a ZMPrismFrameLayout holding a ZMPrismView background,
 * selectedItemBg, and a ZMPrismLinearLayout, timeContainer. Both inflate overloads funnel into
 * bind, which requires both children and throws a NullPointerException naming the first missing
 * one. The root is cast to ZMPrismFrameLayout only after both children are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismTimePickerLayoutBinding implements ViewBinding {
    public final ZMPrismView selectedItemBg;
    private final ZMPrismFrameLayout rootView;
    public final ZMPrismLinearLayout timeContainer;

    public static ZmPrismTimePickerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismTimePickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params without attaching, so the frame layout itself is
        // returned and bound. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_prism_time_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPrismTimePickerLayoutBinding(ZMPrismFrameLayout rootView, ZMPrismView selectedItemBg, ZMPrismLinearLayout timeContainer) {
        this.rootView = rootView;
        this.selectedItemBg = selectedItemBg;
        this.timeContainer = timeContainer;
    }

    public static ZmPrismTimePickerLayoutBinding bind(View rootView) {
        int id = R.id.selectedItemBg;
        // findChildViewById looks only beneath rootView and returns null on no match.
        ZMPrismView selectedItemBg = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
        if (selectedItemBg != null) {
            int id2 = R.id.timeContainer;
            ZMPrismLinearLayout timeContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (timeContainer != null) {
                // rootView must be a ZMPrismFrameLayout or this cast throws ClassCastException.
                return new ZmPrismTimePickerLayoutBinding((ZMPrismFrameLayout) rootView, selectedItemBg, timeContainer);
            }
            // Reached when selectedItemBg was found but timeContainer was not, so the error names
            // timeContainer.
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
