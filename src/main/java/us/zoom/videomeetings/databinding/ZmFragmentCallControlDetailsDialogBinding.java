/*
 * Binds the zm_fragment_call_control_details_dialog layout. bind resolves four child views in a
 * fixed order, then wraps them with the LinearLayout root in a new instance; if a lookup comes
 * back empty, it throws a NullPointerException naming the first missing id. The inflate overloads
 * create the tree, optionally attach it to a parent, and delegate to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmFragmentCallControlDetailsDialogBinding implements ViewBinding {
    @NonNull
    public final View splitBottom;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout rootView;

    private ZmFragmentCallControlDetailsDialogBinding(@NonNull final LinearLayout rootView,
        @NonNull final View splitBottom, @NonNull final TextView tvBack,
        @NonNull final TextView tvMessage, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.splitBottom = splitBottom;
        this.tvBack = tvBack;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup stores its id before searching, so a null result breaks to the throw with the
     * right id. For example, if splitBottom and tvBack exist but tvMessage does not, the message
     * names tvMessage. The final cast requires rootView to be a LinearLayout.
     */
    @NonNull
    public static ZmFragmentCallControlDetailsDialogBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
missingId: {
            id = R.id.splitBottom;
            // splitBottom is kept as plain View, so no cast applies and any view type with this id
            // is accepted.
            View splitBottom = ViewBindings.findChildViewById(rootView, id);
            if (splitBottom == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ZmFragmentCallControlDetailsDialogBinding((LinearLayout) rootView,
                splitBottom, tvBack, tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZmFragmentCallControlDetailsDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmFragmentCallControlDetailsDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root rather than parent;
        // attaching, if requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_fragment_call_control_details_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
