/*
 * Binds the zm_avaya_button_module_button_item layout to typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up seven required
 * children by ID and passes them, with the root, to the private constructor. The resulting object
 * holds only these final references, and getRoot returns the root layout. A binding exists only
 * when every lookup succeeded, so no field is null after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmAvayaButtonModuleButtonItemBinding implements ViewBinding {
    /**
     * Root of the inflated item. It stays private and is exposed through getRoot with its concrete
     * ZMPrismConstraintLayout type.
     */
    private final ZMPrismConstraintLayout rootView;

    public final Barrier barrier;

    public final View divider;

    public final ZMPrismSwitch itemSwitch;

    public final ZMPrismImageView ivIcon;

    public final ZMPrismImageView ivNext;

    public final ZMPrismTextView tvState;

    public final ZMPrismTextView tvTitle;

    public static ZmAvayaButtonModuleButtonItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmAvayaButtonModuleButtonItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the item root rather
        // than the parent, and bind can search it. A non-null viewGroup still supplies layout
        // params. Attaching is done afterwards with addView, which needs viewGroup to be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zm_avaya_button_module_button_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    private ZmAvayaButtonModuleButtonItemBinding(ZMPrismConstraintLayout rootView2, Barrier barrier2, View divider2, ZMPrismSwitch itemSwitch2, ZMPrismImageView ivIcon2, ZMPrismImageView ivNext2, ZMPrismTextView tvState2, ZMPrismTextView tvTitle2) {
        this.rootView = rootView2;
        this.barrier = barrier2;
        this.divider = divider2;
        this.itemSwitch = itemSwitch2;
        this.ivIcon = ivIcon2;
        this.ivNext = ivNext2;
        this.tvState = tvState2;
        this.tvTitle = tvTitle2;
    }

    public static ZmAvayaButtonModuleButtonItemBinding bind(View rootView2) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.barrier;
        // The cast expects the view under this ID to be a Barrier. A view of another class throws
        // ClassCastException instead of the missing-view exception below.
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView2, id);
        if (barrier2 != null) {
            id = R.id.divider;
            View divider2 = ViewBindings.findChildViewById(rootView2, id);
            if (divider2 != null) {
                id = R.id.itemSwitch;
                ZMPrismSwitch itemSwitch2 = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView2, id);
                if (itemSwitch2 != null) {
                    id = R.id.ivIcon;
                    ZMPrismImageView ivIcon2 = (ZMPrismImageView) ViewBindings.findChildViewById(rootView2, id);
                    if (ivIcon2 != null) {
                        id = R.id.ivNext;
                        ZMPrismImageView ivNext2 = (ZMPrismImageView) ViewBindings.findChildViewById(rootView2, id);
                        if (ivNext2 != null) {
                            id = R.id.tvState;
                            ZMPrismTextView tvState2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (tvState2 != null) {
                                id = R.id.tvTitle;
                                ZMPrismTextView tvTitle2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (tvTitle2 != null) {
                                    // Reached only when all seven lookups succeed. The root itself
                                    // is cast to ZMPrismConstraintLayout, so a tree whose root is
                                    // another View type fails here.
                                    return new ZmAvayaButtonModuleButtonItemBinding((ZMPrismConstraintLayout) rootView2, barrier2, divider2, itemSwitch2, ivIcon2, ivNext2, tvState2, tvTitle2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, because each step assigns it
        // before searching. For example, if barrier and divider are present but itemSwitch is not,
        // the message names R.id.itemSwitch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
