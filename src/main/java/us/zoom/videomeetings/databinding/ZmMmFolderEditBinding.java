/*
 * Binds the seven child views of R.layout.zm_mm_folder_edit, whose root is a LinearLayout, to
 * typed public fields. The two inflate overloads inflate the layout and pass the root on to bind.
 * bind can also take a root inflated elsewhere. bind checks btnCancel, btnPassword, btnUpdate,
 * editFolderMembers, edtFolderName, panelTitleBar and txtTitle in that order. It builds the
 * binding only when all seven are found, and otherwise throws a NullPointerException naming the
 * first missing resource.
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

public final class ZmMmFolderEditBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts its argument to LinearLayout, so a root of another type
     * throws ClassCastException once all lookups pass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final LinearLayout btnPassword;

    @NonNull
    public final Button btnUpdate;

    /**
     * Held as a LinearLayout, like btnPassword. A change of element class in the layout must be
     * matched here, or bind fails on the cast.
     */
    @NonNull
    public final LinearLayout editFolderMembers;

    @NonNull
    public final EditText edtFolderName;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Uses a null parent and no attach. The caller must later place getRoot into a view hierarchy.
     */
    @NonNull
    public static ZmMmFolderEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. The root is added to parent only when
     * attachToParent is true, and parent must then be non-null or addView throws
     * NullPointerException.
     */
    @NonNull
    public static ZmMmFolderEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_folder_edit, parent, false);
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
     * The lookups search the views under the given root, so the R.id constants reused by other
     * layouts do not clash here.
     */
    @NonNull
    public static ZmMmFolderEditBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still identifies the view that came back
        // null.
        int id;
        // Any break leaves this block without reaching the return and continues with the error
        // path below it.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPassword;
            LinearLayout btnPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            // Trace: if the layout dropped editFolderMembers, btnCancel, btnPassword and btnUpdate
            // would already be found, id would be R.id.editFolderMembers, and the exception would
            // name that resource.
            id = R.id.editFolderMembers;
            LinearLayout editFolderMembers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editFolderMembers == null) {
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

            // Reached only when all seven lookups returned views. The root cast happens here,
            // last.
            return new ZmMmFolderEditBinding((LinearLayout) rootView, btnCancel, btnPassword,
                    btnUpdate, editFolderMembers, edtFolderName, panelTitleBar, txtTitle);
        }
        // Converts the failing numeric ID into its resource name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Receives only views that bind has checked for null, which makes every final field non-null.
     */
    private ZmMmFolderEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull LinearLayout btnPassword, @NonNull Button btnUpdate,
            @NonNull LinearLayout editFolderMembers, @NonNull EditText edtFolderName,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPassword = btnPassword;
        this.btnUpdate = btnUpdate;
        this.editFolderMembers = editFolderMembers;
        this.edtFolderName = edtFolderName;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

}
