/*
 * Binds the views of the call-history transcript panel to typed fields. The layout's root is a
 * LinearLayout, and eight descendants are required. Callers reach bind either directly or through
 * the inflate overloads. bind looks each child up in a fixed order, stops at the first missing one
 * and throws, and otherwise hands all references to the private constructor, so a returned binding
 * never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Created only by bind; the binding holds final references into one view tree and nothing else.
 */
public final class ZmSipPbxHistoryExpandItemTranscriptionViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ZMPrismButton btnShowOriginal;
    /**
     * A child LinearLayout looked up by id, distinct from rootView even though both have the same
     * type.
     */
    public final LinearLayout panelRecordingTranscript;
    public final ZMPrismTextView panelRestrictIp;
    public final RelativeLayout panelTranscriptLoading;
    public final ProgressBar pbTranscriptLoadingProgress;
    public final RecyclerView recordingTranscript;
    public final TextView tvAsrEngine;
    public final TextView tvTranscriptLoading;

    private ZmSipPbxHistoryExpandItemTranscriptionViewBinding(LinearLayout rootView,
            ZMPrismButton btnShowOriginal, LinearLayout panelRecordingTranscript,
            ZMPrismTextView panelRestrictIp, RelativeLayout panelTranscriptLoading,
            ProgressBar pbTranscriptLoadingProgress, RecyclerView recordingTranscript,
            TextView tvAsrEngine, TextView tvTranscriptLoading) {
        this.rootView = rootView;
        this.btnShowOriginal = btnShowOriginal;
        this.panelRecordingTranscript = panelRecordingTranscript;
        this.panelRestrictIp = panelRestrictIp;
        this.panelTranscriptLoading = panelTranscriptLoading;
        this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
        this.recordingTranscript = recordingTranscript;
        this.tvAsrEngine = tvAsrEngine;
        this.tvTranscriptLoading = tvTranscriptLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmSipPbxHistoryExpandItemTranscriptionViewBinding inflate(
            LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    public static ZmSipPbxHistoryExpandItemTranscriptionViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; the parent is used only
        // to build matching layout params.
        View root = inflater.inflate(R.layout.zm_sip_pbx_history_expand_item_transcription_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws only once the root is already
        // in parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; otherwise the cast at the constructor call throws
     * ClassCastException after all eight lookups succeed.
     */
    public static ZmSipPbxHistoryExpandItemTranscriptionViewBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Assigning id before each lookup lets the code after the block report exactly the first
        // absent view, in declaration order.
        missingId: {
            id = R.id.btnShowOriginal;
            ZMPrismButton btnShowOriginal = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnShowOriginal == null) {
                break missingId;
            }

            id = R.id.panelRecordingTranscript;
            LinearLayout panelRecordingTranscript = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelRecordingTranscript == null) {
                break missingId;
            }

            id = R.id.panelRestrictIp;
            ZMPrismTextView panelRestrictIp = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (panelRestrictIp == null) {
                break missingId;
            }

            id = R.id.panelTranscriptLoading;
            RelativeLayout panelTranscriptLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTranscriptLoading == null) {
                break missingId;
            }

            id = R.id.pbTranscriptLoadingProgress;
            ProgressBar pbTranscriptLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbTranscriptLoadingProgress == null) {
                break missingId;
            }

            id = R.id.recordingTranscript;
            RecyclerView recordingTranscript = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recordingTranscript == null) {
                break missingId;
            }

            id = R.id.tvAsrEngine;
            TextView tvAsrEngine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAsrEngine == null) {
                break missingId;
            }

            id = R.id.tvTranscriptLoading;
            TextView tvTranscriptLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTranscriptLoading == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ZmSipPbxHistoryExpandItemTranscriptionViewBinding((LinearLayout) rootView,
                    btnShowOriginal, panelRecordingTranscript, panelRestrictIp, panelTranscriptLoading,
                    pbTranscriptLoadingProgress, recordingTranscript, tvAsrEngine, tvTranscriptLoading);
        }
        // Converts the failing numeric id to its full resource name for the NullPointerException
        // message, for example one ending in id/tvAsrEngine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
