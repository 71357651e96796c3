/*
 * Inflates the zm_sip_diagnostics_photo layout and keeps typed references to its root
 * LinearLayout, two buttons, a RecyclerView and a title bar. Both inflate overloads end in bind,
 * which finds each child by id in order and builds an instance only when all four are present,
 * otherwise it throws NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSipDiagnosticsPhotoBinding implements ViewBinding {
    @NonNull
    public final Button btnAddPhoto;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final RecyclerView listProblemPhoto;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public static ZmSipDiagnosticsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmSipDiagnosticsPhotoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects;
        // the parent, if any, only shapes its LayoutParams, and adding it comes in the next step.
        View view = layoutInflater.inflate(R.layout.zm_sip_diagnostics_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSipDiagnosticsPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPhoto, @NonNull Button btnBack, @NonNull RecyclerView listProblemPhoto, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar) {
        this.rootView = rootView;
        this.btnAddPhoto = btnAddPhoto;
        this.btnBack = btnBack;
        this.listProblemPhoto = listProblemPhoto;
        this.panelTitleBar = panelTitleBar;
    }

    @NonNull
    public static ZmSipDiagnosticsPhotoBinding bind(@NonNull View view) {
        // The order of lookups is btnAddPhoto, btnBack, list_problem_photo, then panelTitleBar,
        // and that order decides which id the error names when several are missing.
        int id = R.id.btnAddPhoto;
        Button btnAddPhoto = (Button) ViewBindings.findChildViewById(view, id);
        if (btnAddPhoto != null) {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                // The id list_problem_photo maps to the field listProblemPhoto; the list's adapter
                // and layout manager are not set here.
                id = R.id.list_problem_photo;
                RecyclerView listProblemPhoto = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (listProblemPhoto != null) {
                    id = R.id.panelTitleBar;
                    ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, id);
                    if (panelTitleBar != null) {
                        // The cast of the root to LinearLayout runs last, after all children were
                        // found.
                        return new ZmSipDiagnosticsPhotoBinding((LinearLayout) view, btnAddPhoto, btnBack, listProblemPhoto, panelTitleBar);
                    }
                }
            }
        }
        // id still holds the last id that was tried, so the message names the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
