/*
 * Binds the views of the call-history summary layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end by calling bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by resource id in a fixed order and throws on the first one that is
 * absent. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding never holds a null field. The instance keeps no state beyond these final references into
 * a single view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.button.ZMPrismLoadingButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.ui.common.NextStepInfoView;

/**
 * Instances come only from bind, and every public field points into the tree whose top is
 * rootView, so holding a binding keeps that whole tree reachable.
 */
public final class ZmSipPbxHistoryExpandItemSummaryViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind passes the same root object here and as layoutSummary, so both
     * refer to one view.
     */
    private final ZMPrismConstraintLayout rootView;
    /**
     * A ConstraintLayout helper that only takes part in constraints and is not drawn, yet bind
     * still requires it to be present.
     */
    public final Barrier barrierContentBottom;
    public final ZMPrismButton btnDownVote;
    public final ZMPrismTextView btnShowOriginal;
    public final ZMPrismButton btnSummaryCopy;
    public final ZMPrismButton btnSummaryDelete;
    public final ZMPrismLoadingButton btnSummaryDoc;
    public final ZMPrismButton btnSummaryEdit;
    public final ZMPrismButton btnSummaryShare;
    public final ZMPrismButton btnUpVote;
    public final FrameLayout coverWebviewContainer;
    /**
     * ConstraintLayout Groups apply the visibility set on them to every view they reference, so
     * toggling one of these shows or hides several views together.
     */
    public final Group groupBtns;
    public final Group groupNextSteps;
    public final Group groupVote;
    /**
     * Not a child view: this is the layout root itself, identical to what getRoot returns.
     */
    public final ZMPrismConstraintLayout layoutSummary;
    public final ZMPrismLinearLayout linearActions;
    public final ZMPrismTextView tvEditedTag;
    public final NextStepInfoView tvNextSteps;
    public final ZMPrismTextView tvNextStepsTag;
    public final ZMPrismTextView tvRateTag;
    public final ZMPrismTextView tvSummary;
    public final ZMPrismTextView tvSummaryTag;
    public final ZMPrismTextView tvViewFullSummary;

    /**
     * Private so that only bind can create a binding, and only after it has checked every argument
     * for null.
     */
    private ZmSipPbxHistoryExpandItemSummaryViewBinding(ZMPrismConstraintLayout rootView,
            Barrier barrierContentBottom, ZMPrismButton btnDownVote,
            ZMPrismTextView btnShowOriginal, ZMPrismButton btnSummaryCopy,
            ZMPrismButton btnSummaryDelete, ZMPrismLoadingButton btnSummaryDoc,
            ZMPrismButton btnSummaryEdit, ZMPrismButton btnSummaryShare,
            ZMPrismButton btnUpVote, FrameLayout coverWebviewContainer,
            Group groupBtns, Group groupNextSteps, Group groupVote,
            ZMPrismConstraintLayout layoutSummary, ZMPrismLinearLayout linearActions,
            ZMPrismTextView tvEditedTag, NextStepInfoView tvNextSteps,
            ZMPrismTextView tvNextStepsTag, ZMPrismTextView tvRateTag,
            ZMPrismTextView tvSummary, ZMPrismTextView tvSummaryTag,
            ZMPrismTextView tvViewFullSummary) {
        this.rootView = rootView;
        this.barrierContentBottom = barrierContentBottom;
        this.btnDownVote = btnDownVote;
        this.btnShowOriginal = btnShowOriginal;
        this.btnSummaryCopy = btnSummaryCopy;
        this.btnSummaryDelete = btnSummaryDelete;
        this.btnSummaryDoc = btnSummaryDoc;
        this.btnSummaryEdit = btnSummaryEdit;
        this.btnSummaryShare = btnSummaryShare;
        this.btnUpVote = btnUpVote;
        this.coverWebviewContainer = coverWebviewContainer;
        this.groupBtns = groupBtns;
        this.groupNextSteps = groupNextSteps;
        this.groupVote = groupVote;
        this.layoutSummary = layoutSummary;
        this.linearActions = linearActions;
        this.tvEditedTag = tvEditedTag;
        this.tvNextSteps = tvNextSteps;
        this.tvNextStepsTag = tvNextStepsTag;
        this.tvRateTag = tvRateTag;
        this.tvSummary = tvSummary;
        this.tvSummaryTag = tvSummaryTag;
        this.tvViewFullSummary = tvViewFullSummary;
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    public static ZmSipPbxHistoryExpandItemSummaryViewBinding inflate(
            LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    public static ZmSipPbxHistoryExpandItemSummaryViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit the parent's
        // type, but attachToRoot is false so the call returns the layout root rather than the
        // parent; attaching happens explicitly below.
        View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_summary_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must be the top of this layout, or of a tree with the same ids, and must be a
     * ZMPrismConstraintLayout; any other root type fails with ClassCastException at the final
     * casts, even after all lookups succeed.
     */
    public static ZmSipPbxHistoryExpandItemSummaryViewBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup so that, after a break, it names the view that failed;
        // checks run in declaration order, so if both btnSummaryCopy and tvSummary are missing,
        // only btnSummaryCopy is reported.
        missingId: {
            id = R.id.barrierContentBottom;
            // findChildViewById searches the views below rootView; the cast assumes the found
            // view's class, so a view with a matching id but a different class throws
            // ClassCastException instead of the missing-view error.
            Barrier barrierContentBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierContentBottom == null) {
                break missingId;
            }

            id = R.id.btnDownVote;
            ZMPrismButton btnDownVote = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDownVote == null) {
                break missingId;
            }

            id = R.id.btnShowOriginal;
            ZMPrismTextView btnShowOriginal = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnShowOriginal == null) {
                break missingId;
            }

            id = R.id.btnSummaryCopy;
            ZMPrismButton btnSummaryCopy = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSummaryCopy == null) {
                break missingId;
            }

            id = R.id.btnSummaryDelete;
            ZMPrismButton btnSummaryDelete = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSummaryDelete == null) {
                break missingId;
            }

            id = R.id.btnSummaryDoc;
            ZMPrismLoadingButton btnSummaryDoc = (ZMPrismLoadingButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSummaryDoc == null) {
                break missingId;
            }

            id = R.id.btnSummaryEdit;
            ZMPrismButton btnSummaryEdit = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSummaryEdit == null) {
                break missingId;
            }

            id = R.id.btnSummaryShare;
            ZMPrismButton btnSummaryShare = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSummaryShare == null) {
                break missingId;
            }

            id = R.id.btnUpVote;
            ZMPrismButton btnUpVote = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpVote == null) {
                break missingId;
            }

            id = R.id.cover_webview_container;
            FrameLayout coverWebviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverWebviewContainer == null) {
                break missingId;
            }

            id = R.id.groupBtns;
            Group groupBtns = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupBtns == null) {
                break missingId;
            }

            id = R.id.groupNextSteps;
            Group groupNextSteps = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupNextSteps == null) {
                break missingId;
            }

            id = R.id.groupVote;
            Group groupVote = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupVote == null) {
                break missingId;
            }

            // No lookup here, because the summary layout is the root itself; it therefore can
            // never trigger the missing-view path.
            ZMPrismConstraintLayout layoutSummary = (ZMPrismConstraintLayout) rootView;

            id = R.id.linearActions;
            ZMPrismLinearLayout linearActions = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearActions == null) {
                break missingId;
            }

            id = R.id.tvEditedTag;
            ZMPrismTextView tvEditedTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditedTag == null) {
                break missingId;
            }

            id = R.id.tvNextSteps;
            NextStepInfoView tvNextSteps = (NextStepInfoView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextSteps == null) {
                break missingId;
            }

            id = R.id.tvNextStepsTag;
            ZMPrismTextView tvNextStepsTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextStepsTag == null) {
                break missingId;
            }

            id = R.id.tvRateTag;
            ZMPrismTextView tvRateTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRateTag == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            ZMPrismTextView tvSummary = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvSummaryTag;
            ZMPrismTextView tvSummaryTag = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTag == null) {
                break missingId;
            }

            id = R.id.tvViewFullSummary;
            ZMPrismTextView tvViewFullSummary = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewFullSummary == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ZmSipPbxHistoryExpandItemSummaryViewBinding((ZMPrismConstraintLayout) rootView,
                    barrierContentBottom, btnDownVote, btnShowOriginal, btnSummaryCopy, btnSummaryDelete,
                    btnSummaryDoc, btnSummaryEdit, btnSummaryShare, btnUpVote, coverWebviewContainer,
                    groupBtns, groupNextSteps, groupVote, layoutSummary, linearActions, tvEditedTag,
                    tvNextSteps, tvNextStepsTag, tvRateTag, tvSummary, tvSummaryTag, tvViewFullSummary);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads, for example, Missing required view with ID: followed by the app package and
        // id/tvSummary.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so code that wants to handle a layout
        // lacking a view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
