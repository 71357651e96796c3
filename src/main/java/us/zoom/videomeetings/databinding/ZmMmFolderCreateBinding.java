/*
 * Binds the six child views of R.layout.zm_mm_folder_create, whose root is a LinearLayout, to
 * typed public fields. Either inflate overload inflates the layout and forwards the root to bind.
 * bind can also be called directly on a root built elsewhere. bind finds btnCancel, btnNext,
 * btnPassword, edtFolderName, panelTitleBar and txtTitle in that order, then builds the binding.
 * The first ID that is missing ends the call with a NullPointerException carrying that ID's
 * resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmFolderCreateBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout only after all six lookups
     * succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    /**
     * Typed as a LinearLayout, so callers get only LinearLayout and View methods on it. If the
     * layout element changes class, this type must change with it, or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout btnPassword;

    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent.
     */
    @NonNull
    public static ZmMmFolderCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. parent only shapes the layout parameters, and the view
     * is added afterwards only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ZmMmFolderCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folder_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups run in field order and stop at the first null.
     */
    @NonNull
    public static ZmMmFolderCreateBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on failure it names the view that was just searched for.
        int id;
        // Each break jumps here past the return straight to the error path below.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Example: if btnPassword were absent, btnCancel and btnNext would already be found,
            // id would equal R.id.btnPassword, and the message would give that ID's resource name.
            id = R.id.btnPassword;
            LinearLayout btnPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.edtFolderName;
            EditText edtFolderName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtFolderName == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ZmMmFolderCreateBinding((LinearLayout) rootView, btnCancel, btnNext,
                    btnPassword, edtFolderName, panelTitleBar, txtTitle);
        }
        // Builds a readable package:type/entry name from the numeric ID, for the exception
        // message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Only bind calls this, with non-null views, so every public field is set once and never null.
     */
    private ZmMmFolderCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnNext, @NonNull LinearLayout btnPassword,
            @NonNull EditText edtFolderName, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.btnPassword = btnPassword;
        this.edtFolderName = edtFolderName;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }
}
