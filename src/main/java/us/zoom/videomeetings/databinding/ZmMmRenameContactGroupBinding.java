/*
 * Holds typed references to the views of the rename contact group layout. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up five required views in order and
 * throws, naming the first one missing.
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

/**
 * Built only through bind, which checks that every field is non-null first.
 */
public final class ZmMmRenameContactGroupBinding implements ViewBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Assigns each view once; the fields are final, so a binding never points at a different view
     * later.
     */
    private ZmMmRenameContactGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnNext, @NonNull EditText edtName,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMDynTextSizeTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.edtName = edtName;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmRenameContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout_ attributes have
        // no container to use.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMmRenameContactGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and attaching is done by hand below only if requested.
        View root = inflater.inflate(R.layout.zm_mm_rename_contact_group, parent, false);
        if (attachToParent) {
            // parent is dereferenced on this path, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmMmRenameContactGroupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set before every lookup. If btnCancel and btnNext are found but edtName is
            // not, the break leaves id equal to R.id.edtName, and panelTitleBar and txtTitle are
            // never searched.
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new ZmMmRenameContactGroupBinding((LinearLayout) rootView, btnCancel, btnNext,
                    edtName, panelTitleBar, txtTitle);
        }
        // Turns the failing id into its resource name, so the message names the view and not a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
