/*
 * Binds the three EditText fields of the zm_change_plist_appearance layout to typed fields.
 * inflate creates the view tree and passes the root to bind. bind looks up editDescription,
 * editName and editPronouns in that order and builds the binding only when all three exist;
 * getRoot exposes the LinearLayout root for adding to a container.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmChangePlistAppearanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editDescription;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPronouns;

    @NonNull
    public static ZmChangePlistAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmChangePlistAppearanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through; the parent only contributes layout parameters, and
        // attaching happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_change_plist_appearance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ZmChangePlistAppearanceBinding(@NonNull LinearLayout rootView,
        @NonNull EditText editDescription, @NonNull EditText editName,
        @NonNull EditText editPronouns) {
        this.rootView = rootView;
        this.editDescription = editDescription;
        this.editName = editName;
        this.editPronouns = editPronouns;
    }

    @NonNull
    public static ZmChangePlistAppearanceBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // A null lookup breaks out here with id still set, so the throw after this block reports
        // that view.
        missingId: {
            id = R.id.editDescription;
            EditText editDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editDescription == null) {
                break missingId;
            }

            id = R.id.editName;
            EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editPronouns;
            EditText editPronouns = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editPronouns == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if bind is given another
            // type of root view.
            return new ZmChangePlistAppearanceBinding((LinearLayout) rootView, editDescription,
                editName, editPronouns);
        }
        // If both editName and editPronouns were missing, only editName is reported, because it is
        // looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
