/*
 * Binds the reorder screen of the more sheet under a LinearLayoutCompat root. Its children are a
 * frame, a DragLinearLayout, reorder and reset text views, a ConstraintLayout named for the
 * reorder control, and a RecyclerView of content. All six children are required. bind looks each
 * up by id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * inflate builds the layout and hands the result to bind, so both paths apply the same checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.android.navigation.DragLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class NavigationMoreSheetReorderBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final FrameLayout flNavigationParent;

    /**
     * Typed as DragLinearLayout from the navigation package, so the cast in bind throws
     * ClassCastException if the layout declares another view type under ll_navigation.
     */
    public final DragLinearLayout llNavigation;

    public final ZMPrismTextView pbtnReorder;

    public final ConstraintLayout pbtnReorderParent;

    public final ZMPrismTextView pbtnReset;

    public final RecyclerView rvContent;

    public static NavigationMoreSheetReorderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches. With z true the view is added to root afterwards, and a null
     * root then throws.
     */
    public static NavigationMoreSheetReorderBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.navigation_more_sheet_reorder, root, false);
        if (z) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private NavigationMoreSheetReorderBinding(LinearLayoutCompat rootView, FrameLayout flNavigationParent, DragLinearLayout llNavigation, ZMPrismTextView pbtnReorder, ConstraintLayout pbtnReorderParent, ZMPrismTextView pbtnReset, RecyclerView rvContent) {
        this.rootView = rootView;
        this.flNavigationParent = flNavigationParent;
        this.llNavigation = llNavigation;
        this.pbtnReorder = pbtnReorder;
        this.pbtnReorderParent = pbtnReorderParent;
        this.pbtnReset = pbtnReset;
        this.rvContent = rvContent;
    }

    public static NavigationMoreSheetReorderBinding bind(View view) {
        // i tracks the id being checked. If pbtn_reset is missing, i was last set to
        // R.id.pbtn_reset, so that name appears in the exception even when rv_content is missing
        // too.
        int i = R.id.fl_navigation_parent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.ll_navigation;
            DragLinearLayout dragLinearLayout = (DragLinearLayout) ViewBindings.findChildViewById(view, i);
            if (dragLinearLayout != null) {
                i = R.id.pbtn_reorder;
                ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView != null) {
                    i = R.id.pbtn_reorder_parent;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.pbtn_reset;
                        ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                        if (zMPrismTextView2 != null) {
                            i = R.id.rv_content;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                // The passed view is cast to LinearLayoutCompat, and any other
                                // root type fails here.
                                return new NavigationMoreSheetReorderBinding((LinearLayoutCompat) view, frameLayout, dragLinearLayout, zMPrismTextView, constraintLayout, zMPrismTextView2, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the numeric id in i back into its package:type/name form for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
