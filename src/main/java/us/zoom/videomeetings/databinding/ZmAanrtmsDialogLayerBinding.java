/*
 * Binds zm_aanrtms_dialog_layer, a LinearLayout root that must contain one ComposeView. inflate
 * creates the layout, adds it to the given parent if asked, and passes it to bind. bind fails
 * unless the ComposeView is found below the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;


import us.zoom.videomeetings.R;

public final class ZmAanrtmsDialogLayerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ComposeView aanrtmsDialogLayerForCompose;

    public static ZmAanrtmsDialogLayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ZmAanrtmsDialogLayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. addView below attaches the view when asked,
        // which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(us.zoom.videomeetings.R.layout.zm_aanrtms_dialog_layer,
                viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAanrtmsDialogLayerBinding(LinearLayout rootView, ComposeView aanrtmsDialogLayerForCompose) {
        this.rootView = rootView;
        this.aanrtmsDialogLayerForCompose = aanrtmsDialogLayerForCompose;
    }

    public static ZmAanrtmsDialogLayerBinding bind(View view) {
        // With a single child there is no chain of lookups: if the ComposeView is missing, the
        // message names aanrtms_dialog_layer_for_compose.
        int id = R.id.aanrtms_dialog_layer_for_compose;
        ComposeView aanrtmsDialogLayerForCompose = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (aanrtmsDialogLayerForCompose != null) {
            // The root is cast to LinearLayout, so a root of another class fails with
            // ClassCastException instead of the message below.
            return new ZmAanrtmsDialogLayerBinding((LinearLayout) view, aanrtmsDialogLayerForCompose);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
