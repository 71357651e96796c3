/*
 * Binds the zm_pbx_select_caller_list_item_view layout, a ConstraintLayout root holding a bottom
 * divider and two text views, to typed fields. inflate creates the layout and passes its root to
 * bind, which looks up bottom_divider, txtLabel and txtSubLabel in that order. A binding is
 * returned only when all three are found. Otherwise a NullPointerException names the first missing
 * id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.videomeetings.R;

public final class ZmPbxSelectCallerListItemViewBinding implements ViewBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtSubLabel;

    private ZmPbxSelectCallerListItemViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull View bottomDivider,
            @NonNull TextView txtLabel,
            @NonNull TextView txtSubLabel) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSelectCallerListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSelectCallerListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is the item's own root. addView below does the attaching
        // when asked and needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_select_caller_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSelectCallerListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a missing txtLabel is reported by name even though
        // bottom_divider was already found.
        missingId: {
            id = R.id.bottom_divider;
            // The divider is kept as a plain View, so no cast is made and any view type under
            // bottom_divider is accepted.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.txtLabel;
            TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtSubLabel;
            TextView txtSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSubLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ZmPbxSelectCallerListItemViewBinding((ConstraintLayout) rootView,
                    bottomDivider, txtLabel, txtSubLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
