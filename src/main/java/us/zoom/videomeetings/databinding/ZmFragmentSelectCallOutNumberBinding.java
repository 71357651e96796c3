/*
 * Gives typed access to the eleven required views of R.layout.zm_fragment_select_call_out_number.
 * They include a title bar with back, close and save buttons, a country-code row, a number field
 * and an options scroll panel. inflate creates the tree from that layout and passes the root to
 * bind. bind resolves each id in turn and builds the instance only when all are found. Otherwise
 * it throws a NullPointerException naming the first absent id, so the public final fields are
 * never null on a returned binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentSelectCallOutNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnSave;

    /**
     * Typed as a LinearLayout, not a Button, because bind casts the view under this id to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout btnSelectCountryCode;

    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final TextView txtCountryCode;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Typed as plain View. bind applies no cast, so any view class under this id is accepted.
     */
    @NonNull
    public final View viewRight;

    /**
     * Only bind calls this, and it passes a value for every field, the root included.
     */
    private ZmFragmentSelectCallOutNumberBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull Button btnSave,
            @NonNull LinearLayout btnSelectCountryCode, @NonNull EditText edtNumber,
            @NonNull FrameLayout leftButton, @NonNull ScrollView panelOptions,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtCountryCode,
            @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnSelectCountryCode = btnSelectCountryCode;
        this.edtNumber = edtNumber;
        this.leftButton = leftButton;
        this.panelOptions = panelOptions;
        this.panelTitleBar = panelTitleBar;
        this.txtCountryCode = txtCountryCode;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Narrows the View that ViewBinding declares to LinearLayout, the class bind cast the root to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment. The caller must place the returned root itself.
     */
    @NonNull
    public static ZmFragmentSelectCallOutNumberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attach set to false, so the return value is the layout root, not
     * the parent. Attaching, when requested, happens through addView below and needs a non-null
     * parent.
     */
    @NonNull
    public static ZmFragmentSelectCallOutNumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_select_call_out_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the eleven ids in field order, updating id before each lookup. The first null ends
     * the block through the labeled break, and the code after it reports that id. For example, if
     * btnBack, btnClose and btnSave are found but btnSelectCountryCode is not, the fourth lookup
     * returns null, and the exception names btnSelectCountryCode's resource. A view of the wrong
     * class under an id fails its cast with ClassCastException.
     */
    @NonNull
    public static ZmFragmentSelectCallOutNumberBinding bind(@NonNull View rootView) {
        // Assigned before the labeled block so that id is defined on every path that reaches the
        // exception code.
        int id = R.id.btnBack;
        missingId:
        {
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSelectCountryCode;
            LinearLayout btnSelectCountryCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCountryCode == null) {
                break missingId;
            }

            id = R.id.edtNumber;
            EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.leftButton;
            FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.panelOptions;
            ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (panelOptions == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtCountryCode;
            TextView txtCountryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Runs only when all eleven lookups returned non-null. The root cast requires rootView
            // to be a LinearLayout.
            return new ZmFragmentSelectCallOutNumberBinding((LinearLayout) rootView, btnBack, btnClose,
                    btnSave, btnSelectCountryCode, edtNumber, leftButton, panelOptions, panelTitleBar,
                    txtCountryCode, txtTitle, viewRight);
        }
        // Reached only when a required child view is missing; id holds its resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
