/*
 * Binds the zm_drawable_dialog_header layout, a LinearLayout root holding an app icon and a name
 * text view, to typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by ID or throws, so a constructed instance never has a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDrawableDialogHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView appIcon;

    public final ZMCommonTextView txtName;

    public static ZmDrawableDialogHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmDrawableDialogHeaderBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so the parent only supplies layout parameters. The parent
        // must be non-null when z is true, because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.zm_drawable_dialog_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmDrawableDialogHeaderBinding(LinearLayout linearLayout, ImageView imageView,
            ZMCommonTextView zMCommonTextView) {
        this.rootView = linearLayout;
        this.appIcon = imageView;
        this.txtName = zMCommonTextView;
    }

    /**
     * Checks appIcon before txtName. id tracks the lookup in progress, so the exception names the
     * first child that is missing.
     */
    public static ZmDrawableDialogHeaderBinding bind(View view) {
        int id = R.id.appIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txtName;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
            if (zMCommonTextView != null) {
                return new ZmDrawableDialogHeaderBinding((LinearLayout) view, imageView, zMCommonTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
