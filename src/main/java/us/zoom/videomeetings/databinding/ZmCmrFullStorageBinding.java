/*
 * Binds a layout with a LinearLayout root, two LinearLayout children llClose and llGoToWeb, and
 * two TextViews for title and subtitle. inflate builds the tree and passes it to bind, which finds
 * the four children by id and builds the binding only when all are present, naming the first
 * missing one in a thrown NullPointerException. Nothing here sets listeners or text; callers work
 * through the public fields.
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

public final class ZmCmrFullStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so the view at R.id.llClose must be a LinearLayout or subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final LinearLayout llGoToWeb;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private ZmCmrFullStorageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
            @NonNull LinearLayout llGoToWeb, @NonNull TextView txtSubTitle,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.llGoToWeb = llGoToWeb;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmCmrFullStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmCmrFullStorageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_cmr_full_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmCmrFullStorageBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // Lookup order is llClose, llGoToWeb, txtSubTitle, txtTitle; with both text views absent,
        // only txtSubTitle is reported.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.llGoToWeb;
            LinearLayout llGoToWeb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGoToWeb == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ZmCmrFullStorageBinding((LinearLayout) rootView, llClose, llGoToWeb,
                    txtSubTitle, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
