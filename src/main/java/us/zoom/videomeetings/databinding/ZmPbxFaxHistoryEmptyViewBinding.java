/*
 * Holds typed references to the children of one inflated layout: a linear-layout root with one
 * image view and two text views. inflate builds the layout and passes its root to bind, and bind
 * looks up the three children once and stores them in final fields for the life of the binding.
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
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPbxFaxHistoryEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ZmPbxFaxHistoryEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxFaxHistoryEmptyViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // parameters and the call returns the new layout's own root; attaching, if wanted, happens
        // in the next step.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_fax_history_empty_view, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxFaxHistoryEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ZmPbxFaxHistoryEmptyViewBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when one returns null the throw below names
        // that exact child. If several are missing, the first in the order ivImg, tvMsg, tvTitle
        // is reported.
        int id = R.id.ivImg;
        ImageView ivImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivImg != null) {
            id = R.id.tvMsg;
            TextView tvMsg = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMsg != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The root is cast, not looked up, so a root of another type fails with
                    // ClassCastException instead of the missing-view error.
                    return new ZmPbxFaxHistoryEmptyViewBinding((LinearLayout) view, ivImg, tvMsg, tvTitle);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
