/*
 * Wraps one list row inflated from zm_pbx_merge_select_list_item_view, exposing its image views,
 * text views, divider and guidelines as typed final fields. Both inflate overloads end in bind,
 * which looks up the ten children by id in a fixed chain. It calls the private constructor only
 * once all ten are found, and the first absent id ends in a NullPointerException naming it. A
 * returned binding therefore has no null field, and getRoot gives the ConstraintLayout that forms
 * the row.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxMergeSelectListItemViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrow;

    /**
     * Held as a plain View, so bind stores whatever it finds under bottom_divider without a cast.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ZMCommonTextView callersDialog;

    @NonNull
    public final Guideline hGuideline;

    /**
     * The row's top view, private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView selectBtn;

    @NonNull
    public final ZMCommonTextView subTitle;

    @NonNull
    public final ZMCommonTextView title;

    /**
     * All three vertical guidelines are required like any other child; a layout lacking one of
     * them fails bind.
     */
    @NonNull
    public final Guideline vGuideline;

    @NonNull
    public final Guideline vGuideline2;

    @NonNull
    public final Guideline vGuideline3;

    @NonNull
    public static ZmPbxMergeSelectListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the row gets no container layout params and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxMergeSelectListItemViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only. attachToRoot stays false so inflate returns
        // the row itself, which bind expects, and attaching happens by hand below.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_merge_select_list_item_view, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxMergeSelectListItemViewBinding bind(@NonNull View view) {
        View bottomDividerView;
        // Checks run in this order: arrow, bottom_divider, callersDialog, hGuideline, selectBtn,
        // subTitle, title, then the three vertical guidelines. The first id for which findChildViewById
        // returns null ends the chain. The id for bottom_divider is assigned inside the condition,
        // so the message names it correctly as well.
        int viewId = R.id.arrow;
        // The cast trusts the layout to declare arrow as an AppCompatImageView; a different widget
        // type there throws ClassCastException rather than the missing-view error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        // The && short-circuits, so bottom_divider is only looked up once arrow has been found.
        if (appCompatImageView != null && (bottomDividerView = ViewBindings.findChildViewById(view, (viewId = R.id.bottom_divider))) != null) {
            viewId = R.id.callersDialog;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, viewId);
            if (zMCommonTextView != null) {
                viewId = R.id.hGuideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                if (guideline != null) {
                    viewId = R.id.selectBtn;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                    if (appCompatImageView2 != null) {
                        viewId = R.id.subTitle;
                        ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, viewId);
                        if (zMCommonTextView2 != null) {
                            viewId = R.id.title;
                            ZMCommonTextView zMCommonTextView3 = (ZMCommonTextView) ViewBindings.findChildViewById(view, viewId);
                            if (zMCommonTextView3 != null) {
                                viewId = R.id.vGuideline;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                if (guideline2 != null) {
                                    viewId = R.id.vGuideline2;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                    if (guideline3 != null) {
                                        viewId = R.id.vGuideline3;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, viewId);
                                        if (guideline4 != null) {
                                            // The root cast needs the row to be a
                                            // ConstraintLayout. Arguments are positional and
                                            // several share a type, e.g. title and subTitle are
                                            // both ZMCommonTextView, so swapping them still
                                            // compiles but wires the fields to the wrong views.
                                            return new ZmPbxMergeSelectListItemViewBinding((ConstraintLayout) view, appCompatImageView, bottomDividerView, zMCommonTextView, guideline, appCompatImageView2, zMCommonTextView2, zMCommonTextView3, guideline2, guideline3, guideline4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id left in viewId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, not a fresh lookup.
        return this.rootView;
    }

    /**
     * Only bind calls this, after every lookup succeeded, so each argument is already non-null;
     * the constructor just stores them.
     */
    private ZmPbxMergeSelectListItemViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull ZMCommonTextView zMCommonTextView, @NonNull Guideline guideline, @NonNull AppCompatImageView appCompatImageView2, @NonNull ZMCommonTextView zMCommonTextView2, @NonNull ZMCommonTextView zMCommonTextView3, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4) {
        this.rootView = constraintLayout;
        this.arrow = appCompatImageView;
        this.bottomDivider = view;
        this.callersDialog = zMCommonTextView;
        this.hGuideline = guideline;
        this.selectBtn = appCompatImageView2;
        this.subTitle = zMCommonTextView2;
        this.title = zMCommonTextView3;
        this.vGuideline = guideline2;
        this.vGuideline2 = guideline3;
        this.vGuideline3 = guideline4;
    }
}
