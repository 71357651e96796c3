/*
 * Binds the zm_pbx_set_sharing_code layout, a LinearLayout root with one EditText, edtShareCode.
 * inflate builds the layout and passes its root to bind, which finds the text field by id and
 * throws a NullPointerException naming the id when it is absent.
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

public final class ZmPbxSetSharingCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtShareCode;

    private ZmPbxSetSharingCodeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edtShareCode) {
        this.rootView = rootView;
        this.edtShareCode = edtShareCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmPbxSetSharingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSetSharingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives this layout's root. addView attaches it when asked
        // and then needs a non-null parent.
        View view = inflater.inflate(R.layout.zm_pbx_set_sharing_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ZmPbxSetSharingCodeBinding bind(@NonNull View rootView) {
        // With only one required child, the check is inline rather than in a labeled block. id is
        // still kept for the error message.
        int id = R.id.edtShareCode;
        EditText edtShareCode = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (edtShareCode == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ZmPbxSetSharingCodeBinding((LinearLayout) rootView, edtShareCode);
    }
}
