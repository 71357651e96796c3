/*
 * Binds the two image views of the zm_cellular_mode_both_slot_layout layout to typed fields.
 * inflate builds the view tree from that layout and hands its root to bind, which finds
 * cellularIcon and then wifiIcon and passes both to the private constructor. An instance exists
 * only when both views were found; otherwise bind throws, and getRoot returns the root as a
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

public final class ZmCellularModeBothSlotLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMPrismImageView cellularIcon;

    @NonNull
    public final ZMPrismImageView wifiIcon;

    @NonNull
    public static ZmCellularModeBothSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmCellularModeBothSlotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters for the root without
        // attaching it; attaching, if requested, is done by the addView below.
        View root = inflater.inflate(R.layout.zm_cellular_mode_both_slot_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmCellularModeBothSlotLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull ZMPrismImageView cellularIcon, @NonNull ZMPrismImageView wifiIcon) {
        this.rootView = rootView;
        this.cellularIcon = cellularIcon;
        this.wifiIcon = wifiIcon;
    }

    @NonNull
    public static ZmCellularModeBothSlotLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block with id still holding that view's ID, skipping
        // the return; with cellularIcon found and wifiIcon missing, the message names wifiIcon's
        // resource.
        missingId: {
            id = R.id.cellularIcon;
            ZMPrismImageView cellularIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (cellularIcon == null) {
                break missingId;
            }

            id = R.id.wifiIcon;
            ZMPrismImageView wifiIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (wifiIcon == null) {
                break missingId;
            }

            return new ZmCellularModeBothSlotLayoutBinding((LinearLayout) rootView, cellularIcon,
                wifiIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
