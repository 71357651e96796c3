/*
 * Binds the one EditText of the zm_change_screen_name layout: inflate builds the tree and calls
 * bind, which finds edtScreenName under the LinearLayout root and wraps both, or throws when it is
 * absent.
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

public final class ZmChangeScreenNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtScreenName;

    @NonNull
    public static ZmChangeScreenNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmChangeScreenNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below; otherwise the
        // parent only supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.zm_change_screen_name, parent, false);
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

    private ZmChangeScreenNameBinding(@NonNull LinearLayout rootView,
        @NonNull EditText edtScreenName) {
        this.rootView = rootView;
        this.edtScreenName = edtScreenName;
    }

    @NonNull
    public static ZmChangeScreenNameBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be named in the error.
        int id;
        // With a single lookup, the only way to leave this block without returning is a null
        // edtScreenName.
        missingId: {
            id = R.id.edtScreenName;
            EditText edtScreenName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtScreenName == null) {
                break missingId;
            }

            return new ZmChangeScreenNameBinding((LinearLayout) rootView, edtScreenName);
        }
        // getResourceName gives the full resource name for the ID, so the message ends in
        // id/edtScreenName rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
