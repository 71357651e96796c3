/*
 * Wraps the view tree of layout zm_dynamic_conf_legal_transcription_panel and keeps a typed, final
 * reference to each of its named views, so callers reach them without repeated lookups. inflate
 * builds the tree and passes its root to bind. bind finds every required child by id in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException that names
 * the first id it could not find. Instances come only from these factory paths, since the
 * constructor is private.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicConfLegalTranscriptionPanelBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind also stores this same object in
     * dynamicLegalTranscription, so the two fields always hold the same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This Barrier is looked up like any visible child, so removing it from the layout also makes
     * bind throw.
     */
    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ZMCommonTextView btnLegalQuestion;

    @NonNull
    public final ImageView ccBtnClose;

    @NonNull
    public final ConstraintLayout dynamicLegalTranscription;

    @NonNull
    public final ConstraintLayout groupTranscriptionLegal;

    @NonNull
    public final ZMCommonTextView txtTranscriptionNotice;

    private ZmDynamicConfLegalTranscriptionPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier2, @NonNull ZMCommonTextView btnLegalQuestion,
            @NonNull ImageView ccBtnClose, @NonNull ConstraintLayout dynamicLegalTranscription,
            @NonNull ConstraintLayout groupTranscriptionLegal,
            @NonNull ZMCommonTextView txtTranscriptionNotice) {
        this.rootView = rootView;
        this.barrier2 = barrier2;
        this.btnLegalQuestion = btnLegalQuestion;
        this.ccBtnClose = ccBtnClose;
        this.dynamicLegalTranscription = dynamicLegalTranscription;
        this.groupTranscriptionLegal = groupTranscriptionLegal;
        this.txtTranscriptionNotice = txtTranscriptionNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for it
        // without adding the view; the add, if wanted, happens next.
        View root = inflater.inflate(R.layout.zm_dynamic_conf_legal_transcription_panel, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicConfLegalTranscriptionPanelBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding that child's
        // id, so the message below always names the first missing view. For example, if barrier2
        // is found but btnLegalQuestion is not, the break happens while id is the btnLegalQuestion
        // id.
        missingId: {
            id = R.id.barrier2;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.btnLegalQuestion;
            ZMCommonTextView btnLegalQuestion = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLegalQuestion == null) {
                break missingId;
            }

            id = R.id.ccBtnClose;
            ImageView ccBtnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ccBtnClose == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById only looks at
            // descendants. This step leaves id unchanged, and a root of another type fails with a
            // ClassCastException, not the missing-view message.
            ConstraintLayout dynamicLegalTranscription = (ConstraintLayout) rootView;

            id = R.id.groupTranscriptionLegal;
            ConstraintLayout groupTranscriptionLegal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupTranscriptionLegal == null) {
                break missingId;
            }

            id = R.id.txtTranscriptionNotice;
            ZMCommonTextView txtTranscriptionNotice = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTranscriptionNotice == null) {
                break missingId;
            }

            return new ZmDynamicConfLegalTranscriptionPanelBinding((ConstraintLayout) rootView, barrier2,
                    btnLegalQuestion, ccBtnClose, dynamicLegalTranscription, groupTranscriptionLegal,
                    txtTranscriptionNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
