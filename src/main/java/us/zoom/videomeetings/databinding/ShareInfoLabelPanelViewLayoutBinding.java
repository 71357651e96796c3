/*
 * Holds direct references to the five child views of the share info label panel layout, so callers
 * can reach them without repeated lookups. The layout is inflated straight into a parent the
 * caller supplies, so the binding's root is that parent and not a view of its own. bind then looks
 * for each required child under that root in a fixed order and stops at the first one it cannot
 * find. A missing child or a null parent ends in a NullPointerException, and a view of the wrong
 * class under an expected id ends in a ClassCastException from the cast.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ShareInfoLabelPanelViewLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container bind was given, which after inflate is
     * the caller's parent.
     */
    private final View rootView;

    public final Group panelWaitingShare;

    public final ZMCommonTextView txtMsgPauseShare;

    public final ZMCommonTextView txtMsgWaitingShare;

    public final ZMCommonTextView txtSharingTitle;

    public final ProgressBar waitingShareProgressBar;

    /**
     * Private, so instances come only from bind, and only after every field has been found
     * non-null.
     */
    private ShareInfoLabelPanelViewLayoutBinding(View rootView,
            Group panelWaitingShare, ZMCommonTextView txtMsgPauseShare,
            ZMCommonTextView txtMsgWaitingShare,
            ZMCommonTextView txtSharingTitle,
            ProgressBar waitingShareProgressBar) {
        this.rootView = rootView;
        this.panelWaitingShare = panelWaitingShare;
        this.txtMsgPauseShare = txtMsgPauseShare;
        this.txtMsgWaitingShare = txtMsgWaitingShare;
        this.txtSharingTitle = txtSharingTitle;
        this.waitingShareProgressBar = waitingShareProgressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ShareInfoLabelPanelViewLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Checked up front because the layout is added directly into parent, and without a
        // container there is nothing to bind to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so they become children of parent
        // and the return value is not needed.
        inflater.inflate(R.layout.share_info_label_panel_view_layout, parent);
        // Binding parent rather than a separate root means the search covers all of parent's
        // children, not only the ones just added.
        return bind(parent);
    }

    public static ShareInfoLabelPanelViewLayoutBinding bind(View rootView) {
        // id holds the last looked-up view, so the error names the one that is missing.
        int id;
        missingId: {
            id = R.id.panelWaitingShare;
            Group panelWaitingShare = (Group) ViewBindings.findChildViewById(rootView, id);
            if (panelWaitingShare == null) {
                break missingId;
            }

            id = R.id.txtMsgPauseShare;
            ZMCommonTextView txtMsgPauseShare = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsgPauseShare == null) {
                break missingId;
            }

            id = R.id.txtMsgWaitingShare;
            ZMCommonTextView txtMsgWaitingShare = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMsgWaitingShare == null) {
                break missingId;
            }

            id = R.id.txtSharingTitle;
            ZMCommonTextView txtSharingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSharingTitle == null) {
                break missingId;
            }

            id = R.id.waitingShareProgressBar;
            ProgressBar waitingShareProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (waitingShareProgressBar == null) {
                break missingId;
            }

            return new ShareInfoLabelPanelViewLayoutBinding(rootView, panelWaitingShare,
                    txtMsgPauseShare, txtMsgWaitingShare, txtSharingTitle,
                    waitingShareProgressBar);
        }
        // Reached only through a break. For example, if the first four lookups succeed and the
        // fifth fails, id still holds R.id.waitingShareProgressBar and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
