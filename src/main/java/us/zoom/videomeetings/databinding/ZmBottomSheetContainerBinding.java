/*
 * Binds the bottom-sheet container layout to typed fields, so callers reach its views without
 * repeated id lookups. Either inflate overload inflates the layout, may attach it to a parent, and
 * passes the view to bind. bind looks up each required child by id in a fixed order and builds the
 * final-field binding through the private constructor. If a child is missing, bind stops with a
 * NullPointerException naming that id, so a binding exists only when every lookup succeeded. The
 * new-cohost tip is exposed as its own nested binding rather than as a raw view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;


import us.zoom.videomeetings.R;

public final class ZmBottomSheetContainerBinding implements ViewBinding {
    public final RelativeLayout bottomSheetContentContainer;
    public final FrameLayout containerRoot;
    public final AppCompatTextView fragmentLoadingText;
    public final FrameLayout multitaskingTitleContainer;
    public final NewCohostTipBinding newCohostTip;
    public final LinearLayoutCompat pullBarContainer;
    /**
     * Root of the inflated layout, returned by getRoot; bind stores the same object in
     * zmMultitaskingBottomSheetRoot.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout zmMultitaskingBottomSheetRoot;

    public static ZmBottomSheetContainerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the view gets no parent-derived layout params and is never
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmBottomSheetContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, and attaching is done by hand below, so the returned view
        // is the layout root rather than the parent; the parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.zm_bottom_sheet_container, viewGroup, false);
        // When z is true the caller must pass a non-null parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ZmBottomSheetContainerBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, FrameLayout frameLayout, AppCompatTextView appCompatTextView, FrameLayout frameLayout2, NewCohostTipBinding newCohostTipBinding, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.bottomSheetContentContainer = relativeLayout2;
        this.containerRoot = frameLayout;
        this.fragmentLoadingText = appCompatTextView;
        this.multitaskingTitleContainer = frameLayout2;
        this.newCohostTip = newCohostTipBinding;
        this.pullBarContainer = linearLayoutCompat;
        this.zmMultitaskingBottomSheetRoot = relativeLayout3;
    }

    public static ZmBottomSheetContainerBinding bind(View view) {
        // i holds the id being looked up and is advanced before each lookup, so the single throw
        // at the end names whichever child was missing.
        int i = R.id.bottom_sheet_content_container;
        // findChildViewById searches the root's children and their descendants, never the root
        // itself, so the root is taken by casting view.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_sheet_content_container);
        if (relativeLayout != null) {
            i = R.id.container_root;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_root);
            if (frameLayout != null) {
                i = R.id.fragment_loading_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fragment_loading_text);
                if (appCompatTextView != null) {
                    i = R.id.multitasking_title_container;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.multitasking_title_container);
                    if (frameLayout2 != null) {
                        i = R.id.new_cohost_tip;
                        View newCohostTipView = ViewBindings.findChildViewById(view, R.id.new_cohost_tip);
                        if (newCohostTipView != null) {
                            // Wraps the found tip view in its own binding so its inner views are
                            // reachable through newCohostTip.
                            NewCohostTipBinding bind = NewCohostTipBinding.bind(newCohostTipView);
                            i = R.id.pull_bar_container;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.pull_bar_container);
                            if (linearLayoutCompat != null) {
                                // The root is cast only after all six lookups succeed; a root that
                                // is not a RelativeLayout fails here with ClassCastException, not
                                // the missing-view exception.
                                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                return new ZmBottomSheetContainerBinding(relativeLayout2, relativeLayout, frameLayout, appCompatTextView, frameLayout2, bind, linearLayoutCompat, relativeLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; for example, if pull_bar_container is absent, i
        // holds R.id.pull_bar_container and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
