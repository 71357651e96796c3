/*
 * Holds typed references to the views of the zm_pbx_voicemail_filter_list_item layout: a
 * ConstraintLayout root with a select image and two text views. The inflate overloads build the
 * layout and delegate to bind, which looks up each required child by id and throws if one is
 * absent. All fields are final, so a binding always points at the views it was built with.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxVoicemailFilterListItemBinding implements ViewBinding {

    /**
     * Refers to the same ConstraintLayout as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtSubLabel;

    @NonNull
    public static ZmPbxVoicemailFilterListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so no parent-derived layout params are
        // applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxVoicemailFilterListItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.itemView = constraintLayout2;
        this.ivSelect = imageView;
        this.txtLabel = textView;
        this.txtSubLabel = textView2;
    }

    @NonNull
    public static ZmPbxVoicemailFilterListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only resolves layout params here. When attachToParent is true, addView
        // attaches the view, and a null parent then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_voicemail_filter_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxVoicemailFilterListItemBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child is reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so after a failure it holds the id that returned
        // null. For example, if ivSelect is found but txtLabel is not, the message names txtLabel
        // and txtSubLabel is never searched.
        int id = R.id.ivSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txtLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.txtSubLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new ZmPbxVoicemailFilterListItemBinding(constraintLayout, constraintLayout, imageView, textView, textView2);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
