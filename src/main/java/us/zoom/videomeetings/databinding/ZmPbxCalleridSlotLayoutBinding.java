/*
 * Binds the caller-ID slot layout, a ZMPrismRelativeLayout root holding a description text and a
 * switch, to typed final fields. Inflation goes through bind, which finds both children before
 * building the binding and throws NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxCalleridSlotLayoutBinding implements ViewBinding {
    private final ZMPrismRelativeLayout rootView;

    public final ZMPrismTextView callerSlotDescription;

    public final ZMPrismSwitch callerSlotSwitch;

    public static ZmPbxCalleridSlotLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmPbxCalleridSlotLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by the addView below,
        // which needs a non-null viewGroup when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.zm_pbx_callerid_slot_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ZMPrismRelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxCalleridSlotLayoutBinding(ZMPrismRelativeLayout rootView, ZMPrismTextView callerSlotDescription, ZMPrismSwitch callerSlotSwitch) {
        this.rootView = rootView;
        this.callerSlotDescription = callerSlotDescription;
        this.callerSlotSwitch = callerSlotSwitch;
    }

    public static ZmPbxCalleridSlotLayoutBinding bind(View view) {
        int id = R.id.caller_slot_description;
        ZMPrismTextView callerSlotDescription = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
        if (callerSlotDescription != null) {
            // Reached only when the description exists, so a failure from here on reports
            // caller_slot_switch in the message.
            id = R.id.caller_slot_switch;
            ZMPrismSwitch callerSlotSwitch = (ZMPrismSwitch) ViewBindings.findChildViewById(view, id);
            if (callerSlotSwitch != null) {
                // The root cast comes after both lookups, so a root that is not a
                // ZMPrismRelativeLayout surfaces as ClassCastException rather than the
                // missing-view error.
                return new ZmPbxCalleridSlotLayoutBinding((ZMPrismRelativeLayout) view, callerSlotDescription, callerSlotSwitch);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
