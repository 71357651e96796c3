/*
 * Wraps a menu item layout whose root is a LinearLayout. inflate turns the resource into a view
 * tree, and bind looks up the checked text view, the icon and the label by ID and stores them for
 * callers. All three views are required, and bind throws on the first one it does not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmMenuItemBinding implements ViewBinding {
    public final ZMCheckedTextView check;
    public final ImageView imgIcon;
    private final LinearLayout rootView;
    public final TextView txtLabel;

    public static ZmMenuItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmMenuItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches; the parent is used only for layout params, and z decides
        // whether addView is called afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_menu_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMenuItemBinding(LinearLayout linearLayout, ZMCheckedTextView zMCheckedTextView, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.check = zMCheckedTextView;
        this.imgIcon = imageView;
        this.txtLabel = textView;
    }

    public static ZmMenuItemBinding bind(View view) {
        // i is updated before each lookup so the error names the missing view; for example, a
        // layout lacking imgIcon throws naming imgIcon even though check was found.
        int i = R.id.check;
        ZMCheckedTextView zMCheckedTextView = (ZMCheckedTextView) ViewBindings.findChildViewById(view, i);
        if (zMCheckedTextView != null) {
            i = R.id.imgIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.txtLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to LinearLayout only after all three lookups succeed.
                    return new ZmMenuItemBinding((LinearLayout) view, zMCheckedTextView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
