/*
 * Holds direct references to the eleven child views of the track field value option layout under a
 * LinearLayout root, among them buttons, a title bar layout, a RecyclerView, text views and an
 * input panel. The inflate overloads read R.layout.zm_track_field_value_item_option and delegate
 * to bind, which resolves every child by id once. The private constructor stores the results in
 * final fields, so callers read them without further lookups. Views replaced in the tree after
 * binding are not reflected here.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmTrackFieldValueItemOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    /**
     * Typed as ZMCommonTextView rather than Button, so the cast in bind must match the class the
     * layout declares for this id.
     */
    @NonNull
    public final ZMCommonTextView btnEdit;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZMCommonTextView txtAddValue;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    @NonNull
    public final ZMCommonTextView txtTrackField;

    @NonNull
    public final ZMCommonTextView txtTrackValue;

    @NonNull
    public final LinearLayout zmInputValuePanel;

    @NonNull
    public static ZmTrackFieldValueItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root stays detached and gets no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTrackFieldValueItemOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; the explicit addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_track_field_value_item_option, parent, false);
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

    private ZmTrackFieldValueItemOptionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ZMCommonTextView btnEdit, @NonNull Button btnOK,
            @NonNull ImageView imgSelected, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull RecyclerView recyclerView, @NonNull ZMCommonTextView txtAddValue,
            @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMCommonTextView txtTrackField,
            @NonNull ZMCommonTextView txtTrackValue, @NonNull LinearLayout zmInputValuePanel) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnEdit = btnEdit;
        this.btnOK = btnOK;
        this.imgSelected = imgSelected;
        this.panelTitleBar = panelTitleBar;
        this.recyclerView = recyclerView;
        this.txtAddValue = txtAddValue;
        this.txtTitle = txtTitle;
        this.txtTrackField = txtTrackField;
        this.txtTrackValue = txtTrackValue;
        this.zmInputValuePanel = zmInputValuePanel;
    }

    @NonNull
    public static ZmTrackFieldValueItemOptionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // Lookups run in field order and stop at the first miss, so only one id is ever reported;
        // if btnOK and txtTitle are both absent, the break after btnOK leaves id at R.id.btnOK and
        // the message names btnOK.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById returns a plain View, so a view with this id but another class
            // throws ClassCastException on this cast instead of taking the missing-view path.
            ImageButton btnBack = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            ZMCommonTextView btnEdit = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnOK;
            Button btnOK = (Button)ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.imgSelected;
            ImageView imgSelected = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            // The same cast rule holds for the title bar layout here and for the RecyclerView and
            // text view types below.
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtAddValue;
            ZMCommonTextView txtAddValue = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtAddValue == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTrackField;
            ZMCommonTextView txtTrackField = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTrackField == null) {
                break missingId;
            }

            id = R.id.txtTrackValue;
            ZMCommonTextView txtTrackValue = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTrackValue == null) {
                break missingId;
            }

            id = R.id.zmInputValuePanel;
            LinearLayout zmInputValuePanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (zmInputValuePanel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eleven lookups succeed, so a root of
            // the wrong type is detected last.
            return new ZmTrackFieldValueItemOptionBinding((LinearLayout) rootView, btnBack, btnEdit,
                    btnOK, imgSelected, panelTitleBar, recyclerView, txtAddValue, txtTitle,
                    txtTrackField, txtTrackValue, zmInputValuePanel);
        }
        // getResourceName turns the failed integer id into its package:type/entry name, so the
        // message names the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
