/*
 * Binds a stepper layout whose root is a ZMPrismFrameLayout holding a decrement and an increment
 * ZMPrismButton. Both inflate overloads end in bind. bind looks up the two buttons beneath the
 * root and throws a NullPointerException naming the first one it cannot find. Callers then reach
 * the buttons through the public fields and the frame through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismStepperLayoutBinding implements ViewBinding {
    public final ZMPrismButton btnDecrement;
    public final ZMPrismButton btnIncrement;
    private final ZMPrismFrameLayout rootView;

    public static ZmPrismStepperLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmPrismStepperLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params while still
        // returning the layout's own root, which is what bind must receive. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_prism_stepper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMPrismFrameLayout getRoot() {
        return this.rootView;
    }

    private ZmPrismStepperLayoutBinding(ZMPrismFrameLayout rootView, ZMPrismButton btnDecrement, ZMPrismButton btnIncrement) {
        this.rootView = rootView;
        this.btnDecrement = btnDecrement;
        this.btnIncrement = btnIncrement;
    }

    public static ZmPrismStepperLayoutBinding bind(View rootView) {
        int id = R.id.btnDecrement;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when nothing matches.
        ZMPrismButton btnDecrement = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
        if (btnDecrement != null) {
            int id2 = R.id.btnIncrement;
            ZMPrismButton btnIncrement = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id2);
            if (btnIncrement != null) {
                return new ZmPrismStepperLayoutBinding((ZMPrismFrameLayout) rootView, btnDecrement, btnIncrement);
            }
            // Reached only when btnDecrement was found and btnIncrement was not, so the message
            // names btnIncrement. If btnDecrement is missing, id keeps its value.
            id = id2;
        }
        // getResourceName turns the id into its package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
