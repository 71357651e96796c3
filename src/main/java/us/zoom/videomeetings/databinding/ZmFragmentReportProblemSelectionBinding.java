/*
 * Gives typed access to the seven required descendants of
 * R.layout.zm_fragment_report_problem_selection. They cover an illustration, title and description
 * texts, the problem list, a scroll view, the top bar and a constraint barrier. inflate builds the
 * tree and hands its root to bind. bind looks up each id, casts it and, only when all are present,
 * passes them with the root to the private constructor. The first absent id ends bind with a
 * NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismScrollView;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentReportProblemSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZMPrismImageView ivIllustration;

    @NonNull
    public final ZMPrismRecyclerView recyclerViewProblemList;

    @NonNull
    public final ZMPrismScrollView scrollView;

    @NonNull
    public final ZMPrismDefaultTopBar topBar;

    /**
     * A Barrier is a ConstraintLayout helper that is itself a View with an id, so bind looks it up
     * and requires it like the visible views.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final ZMPrismTextView tvDescription;

    @NonNull
    public final ZMPrismTextView tvTitle;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private ZmFragmentReportProblemSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZMPrismImageView ivIllustration,
            @NonNull ZMPrismRecyclerView recyclerViewProblemList,
            @NonNull ZMPrismScrollView scrollView, @NonNull ZMPrismDefaultTopBar topBar,
            @NonNull Barrier topBarrier, @NonNull ZMPrismTextView tvDescription,
            @NonNull ZMPrismTextView tvTitle) {
        this.rootView = rootView;
        this.ivIllustration = ivIllustration;
        this.recyclerViewProblemList = recyclerViewProblemList;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.topBarrier = topBarrier;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static ZmFragmentReportProblemSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so bind always receives this layout's own root.
     * Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ZmFragmentReportProblemSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_fragment_report_problem_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and each step stores its id before searching. After a break, id
     * therefore points at the first absent view. For example, if ivIllustration and
     * recyclerViewProblemList are present but scrollView is absent, the third lookup returns null,
     * id holds R.id.scrollView, and nothing after it is searched.
     */
    @NonNull
    public static ZmFragmentReportProblemSelectionBinding bind(@NonNull View rootView) {
        int id = R.id.ivIllustration;
        missingId:
        {
            ZMPrismImageView ivIllustration = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.recyclerViewProblemList;
            ZMPrismRecyclerView recyclerViewProblemList = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProblemList == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ZMPrismScrollView scrollView = (ZMPrismScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            // The cast succeeds only if the view under this id is a Barrier. Any other class there
            // raises a ClassCastException, not the missing-view error.
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            ZMPrismTextView tvDescription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a tree with another root class fails
            // even when every child was found.
            return new ZmFragmentReportProblemSelectionBinding((ConstraintLayout) rootView,
                    ivIllustration, recyclerViewProblemList, scrollView, topBar, topBarrier,
                    tvDescription, tvTitle);
        }
        // Reached only when a required child view is missing; id holds its resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
