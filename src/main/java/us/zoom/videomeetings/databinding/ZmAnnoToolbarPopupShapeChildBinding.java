/*
 * Binds the zm_anno_toolbar_popup_shape_child layout: a title row with a name label and an expand
 * icon, plus a RecyclerView of shapes. inflate adds the layout's views into a required parent and
 * then binds against that parent, so the parent itself becomes rootView. bind resolves the four
 * children in a fixed order and constructs the binding only when all of them are present.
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
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarPopupShapeChildBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivChildExpand;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvShapes;

    @NonNull
    public final TextView tvName;

    private ZmAnnoToolbarPopupShapeChildBinding(@NonNull View rootView, @NonNull ImageView ivChildExpand, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvShapes, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChildExpand = ivChildExpand;
        this.llTitle = llTitle;
        this.rvShapes = rvShapes;
        this.tvName = tvName;
    }

    @NonNull
    public static ZmAnnoToolbarPopupShapeChildBinding bind(@NonNull View view) {
        // Lookups run in the order ivChildExpand, llTitle, rvShapes, tvName. id is reassigned
        // before each lookup, so the thrown message names the first absent view.
        int id = R.id.ivChildExpand;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.llTitle;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.rvShapes;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tvName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        return new ZmAnnoToolbarPopupShapeChildBinding(view, imageView, linearLayout, recyclerView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmAnnoToolbarPopupShapeChildBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check turns a null parent into a NullPointerException with message "parent"
        // before inflating, because inflation here always attaches to the container.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_anno_toolbar_popup_shape_child, viewGroup);
            // Binding against viewGroup rather than the inflate result keeps rootView as the
            // container that now holds the inflated views.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
