/*
 * Holds typed references to the root and four children of the
 * zm_pbx_fax_number_select_bottom_sheet layout: a divider view, a ZMRecyclerView list and two
 * ZMCommonTextView labels. Both inflate overloads funnel into bind, and bind is also the entry
 * point for a root that was inflated elsewhere. bind resolves each child by ID and passes them to
 * the private constructor, so every instance comes from bind and its fields are assigned once and
 * are non-null afterwards.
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


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxFaxNumberSelectBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final ZMRecyclerView listView;

    @NonNull
    public final ZMCommonTextView tvClose;

    @NonNull
    public final ZMCommonTextView tvTitle;

    @NonNull
    public static ZmPbxFaxNumberSelectBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ZmPbxFaxNumberSelectBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null viewGroup only lends its layout params
        // and attachment is done by addView below, which throws NullPointerException if
        // attachToParent is true while viewGroup is null.
        View view = layoutInflater.inflate(R.layout.zm_pbx_fax_number_select_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxFaxNumberSelectBottomSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ZMRecyclerView zMRecyclerView, @NonNull ZMCommonTextView zMCommonTextView, @NonNull ZMCommonTextView zMCommonTextView2) {
        this.rootView = constraintLayout;
        this.divider1 = view;
        this.listView = zMRecyclerView;
        this.tvClose = zMCommonTextView;
        this.tvTitle = zMCommonTextView2;
    }

    /**
     * Checks divider1, listView, tvClose and tvTitle in that order and stops at the first one
     * findChildViewById cannot find; id always holds the ID last tried, so if listView is absent
     * the message names R.id.listView, and tvClose and tvTitle are never looked up. The root is
     * cast to ConstraintLayout only after all four are found.
     */
    @NonNull
    public static ZmPbxFaxNumberSelectBottomSheetBinding bind(@NonNull View view) {
        String str;
        int id = R.id.divider1;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = R.id.listView;
            ZMRecyclerView zMRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(view, id);
            if (zMRecyclerView != null) {
                id = R.id.tvClose;
                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                if (zMCommonTextView != null) {
                    id = R.id.tvTitle;
                    ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, id);
                    if (zMCommonTextView2 != null) {
                        return new ZmPbxFaxNumberSelectBottomSheetBinding((ConstraintLayout) view, dividerView, zMRecyclerView, zMCommonTextView, zMCommonTextView2);
                    }
                }
            }
        }
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
