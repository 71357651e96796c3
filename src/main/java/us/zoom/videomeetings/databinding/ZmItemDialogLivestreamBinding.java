/*
 * Binds a livestream dialog item whose layout root is itself a single ZMCommonTextView. No child
 * lookup takes place: bind casts the root, and both rootView and txtDialogItem refer to that same
 * view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemDialogLivestreamBinding implements ViewBinding {
    private final ZMCommonTextView rootView;

    public final ZMCommonTextView txtDialogItem;

    /**
     * Inflates with a null parent and does not attach.
     */
    public static ZmItemDialogLivestreamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup feeds layout params only. A true attachToParent requires a non-null viewGroup for
     * the addView below.
     */
    public static ZmItemDialogLivestreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_dialog_livestream, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ZMCommonTextView getRoot() {
        return this.rootView;
    }

    private ZmItemDialogLivestreamBinding(ZMCommonTextView rootView, ZMCommonTextView txtDialogItem) {
        this.rootView = rootView;
        this.txtDialogItem = txtDialogItem;
    }

    public static ZmItemDialogLivestreamBinding bind(View view) {
        // The only check is for a null root, because there are no children to find.
        if (view != null) {
            // The root view is itself the dialog item text view.
            ZMCommonTextView txtDialogItem = (ZMCommonTextView) view;
            // The same instance fills both constructor parameters, so getRoot() and txtDialogItem
            // are the same object.
            return new ZmItemDialogLivestreamBinding(txtDialogItem, txtDialogItem);
        }
        // A null root fails with the fixed message "rootView" instead of a resource name.
        throw new NullPointerException("rootView");
    }
}
