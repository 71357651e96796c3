/*
 * Holds direct references to the views of the top toast layout: a FrameLayout root with a content
 * container, an icon and a message text. Both inflate overloads read R.layout.zm_top_toast and
 * pass the new root to bind. bind resolves every child by id once and builds the holder through
 * the private constructor. bind also accepts a view inflated elsewhere, as long as that view
 * carries the same ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmTopToastBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public static ZmTopToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTopToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params, while addView
        // below does the attaching; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_top_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ZmTopToastBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
            @NonNull ImageView imgIcon, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.imgIcon = imgIcon;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ZmTopToastBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // Any break skips the return and reaches the throw with id still set to the lookup that
        // failed; if imgIcon is absent, the message ends in id/imgIcon.
        missingId: {
            id = R.id.contentView;
            LinearLayout contentView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root that is not a
            // FrameLayout throws ClassCastException here rather than the missing-view error.
            return new ZmTopToastBinding((FrameLayout) rootView, contentView, imgIcon, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
