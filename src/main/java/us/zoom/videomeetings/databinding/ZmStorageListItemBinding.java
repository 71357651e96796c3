/*
 * Exposes the two children of the zm_storage_list_item layout, an ImageView and a TextView,
 * through typed fields under a LinearLayout root. The inflate overloads inflate the layout and
 * call bind. bind looks the children up in order and throws a NullPointerException naming the
 * first missing id, so no partly filled object is returned.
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


import us.zoom.videomeetings.R;

public final class ZmStorageListItemBinding implements ViewBinding {
    public final ImageView storageIcon;

    private final LinearLayout rootView;

    public final TextView txtStorageName;

    public static ZmStorageListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attaching happens through addView when
     * attachToParent is true, which needs viewGroup to be non-null.
     */
    public static ZmStorageListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_storage_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmStorageListItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.storageIcon = imageView;
        this.txtStorageName = textView;
    }

    public static ZmStorageListItemBinding bind(View view) {
        // i is updated before each lookup so the throw names whichever child was not found.
        int i = R.id.storageIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.txtStorageName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout only once both children exist.
                return new ZmStorageListItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        // For example, with storageIcon present but txtStorageName missing, i holds
        // R.id.txtStorageName here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
