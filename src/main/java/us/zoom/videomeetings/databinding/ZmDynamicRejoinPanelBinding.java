/*
 * Provides the title, message and ProgressBar of layout zm_dynamic_rejoin_panel through final
 * fields. inflate builds the tree and delegates to bind. bind checks the three required children
 * in order and throws a NullPointerException naming the first one it does not find. The root
 * ConstraintLayout is also exposed as dynamicRejoinPanel.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmDynamicRejoinPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout dynamicRejoinPanel;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final ZMCommonTextView txtRejoinMsgMessage;

    @NonNull
    public final ZMCommonTextView txtRejoinMsgTitle;

    /**
     * Only bind calls this, and it passes the root for both rootView and dynamicRejoinPanel.
     */
    private ZmDynamicRejoinPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dynamicRejoinPanel, @NonNull ProgressBar progressBar3,
            @NonNull ZMCommonTextView txtRejoinMsgMessage,
            @NonNull ZMCommonTextView txtRejoinMsgTitle) {
        this.rootView = rootView;
        this.dynamicRejoinPanel = dynamicRejoinPanel;
        this.progressBar3 = progressBar3;
        this.txtRejoinMsgMessage = txtRejoinMsgMessage;
        this.txtRejoinMsgTitle = txtRejoinMsgTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmDynamicRejoinPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, which leaves the caller to add the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmDynamicRejoinPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params for that parent. The
        // add, when requested, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_dynamic_rejoin_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmDynamicRejoinPanelBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id naming that child. If only txtRejoinMsgTitle
        // is missing, progressBar3 and txtRejoinMsgMessage were already found and id is the
        // txtRejoinMsgTitle id.
        missingId: {
            // Cast before the lookups and without setting id, so a wrong root type gives a
            // ClassCastException rather than the missing-view message.
            ConstraintLayout dynamicRejoinPanel = (ConstraintLayout) rootView;

            id = R.id.progressBar3;
            ProgressBar progressBar3 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.txtRejoinMsgMessage;
            ZMCommonTextView txtRejoinMsgMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRejoinMsgMessage == null) {
                break missingId;
            }

            id = R.id.txtRejoinMsgTitle;
            ZMCommonTextView txtRejoinMsgTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRejoinMsgTitle == null) {
                break missingId;
            }

            return new ZmDynamicRejoinPanelBinding((ConstraintLayout) rootView, dynamicRejoinPanel, progressBar3,
                    txtRejoinMsgMessage, txtRejoinMsgTitle);
        }
        // Turns the failing integer id into its resource name so the exception text identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
