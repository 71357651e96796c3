/*
 * Wraps the zm_app_item layout, a LinearLayout root holding an icon ImageView and a label
 * TextView. inflate creates the row and optionally attaches it to a parent. bind then looks up
 * both children and builds the binding only when both exist.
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

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class ZmAppItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public static ZmAppItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent layout params and stays unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ZmAppItemBinding inflate(@NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.zm_app_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView txtLabel) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtLabel = txtLabel;
    }

    @NonNull
    public static ZmAppItemBinding bind(@NonNull View view) {
        // If imgIcon is missing, the throw reports imgIcon. If only txtLabel is missing, id has
        // moved on and the message reports txtLabel.
        int id = R.id.imgIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txtLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to LinearLayout here, so a different root type throws
                // ClassCastException even after both children were found.
                return new ZmAppItemBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
