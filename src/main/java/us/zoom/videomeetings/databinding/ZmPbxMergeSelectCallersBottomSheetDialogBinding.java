/*
 * Wraps the bottom-sheet layout inflated from zm_pbx_merge_select_callers_bottom_sheet_dialog and
 * exposes its child views as typed final fields. Both inflate overloads inflate the layout and
 * then call bind. bind looks up every child by id and throws on the first one that is absent. It
 * calls the private constructor only after all lookups succeed, so a returned binding never holds
 * a null child. getRoot hands back the ConstraintLayout at the top of the layout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxMergeSelectCallersBottomSheetDialogBinding implements ViewBinding {

    /**
     * Top view of the layout, set from the view passed to bind; private and reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView callList;

    @NonNull
    public final ZMPrismButton closeBtn;

    @NonNull
    public final View placeHolder;

    @NonNull
    public final ZMCommonTextView title;

    @NonNull
    public static ZmPbxMergeSelectCallersBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated view gets no layout params from a container and is
        // left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxMergeSelectCallersBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because the parent only supplies
        // layout params here. Attaching by hand below keeps inflate returning the new view rather
        // than the parent, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_merge_select_callers_bottom_sheet_dialog, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, since this call has no
            // receiver otherwise.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxMergeSelectCallersBottomSheetDialogBinding bind(@NonNull View view) {
        View placeHolderView;
        // viewId is reassigned before each findChildViewById call. If any call returns null, the exception
        // below names that id. placeHolder is a plain View and needs no cast.
        int viewId = R.id.callList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = R.id.closeBtn;
            ZMPrismButton zMPrismButton = (ZMPrismButton) ViewBindings.findChildViewById(view, viewId);
            if (zMPrismButton != null && (placeHolderView = ViewBindings.findChildViewById(view, (viewId = R.id.placeHolder))) != null) {
                viewId = R.id.title;
                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, viewId);
                if (zMCommonTextView != null) {
                    // The cast assumes the layout's top view is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new ZmPbxMergeSelectCallersBottomSheetDialogBinding((ConstraintLayout) view, recyclerView, zMPrismButton, placeHolderView, zMCommonTextView);
                }
            }
        }
        // getResourceName turns the int id left in viewId into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxMergeSelectCallersBottomSheetDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ZMPrismButton zMPrismButton, @NonNull View view, @NonNull ZMCommonTextView zMCommonTextView) {
        this.rootView = constraintLayout;
        this.callList = recyclerView;
        this.closeBtn = zMPrismButton;
        this.placeHolder = view;
        this.title = zMCommonTextView;
    }
}
