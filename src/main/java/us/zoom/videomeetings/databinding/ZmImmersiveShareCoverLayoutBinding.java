/*
 * Holds the views of a waiting-for-share cover: a constraint Group, two text views and a progress
 * bar, all inflated straight into a supplied parent. inflate attaches the layout to that parent,
 * and bind searches the parent for each child while keeping the parent as root. txtMsgWaitingShare
 * and txtSharingTitle have the same type, so only their IDs tell them apart.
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

public final class ZmImmersiveShareCoverLayoutBinding implements ViewBinding {

    /**
     * This is a ConstraintLayout Group, which sets the visibility of the views it references
     * rather than drawing anything itself.
     */
    public final Group panelWaitingShare;

    private final View rootView;

    public final ZMCommonTextView txtMsgWaitingShare;

    public final ZMCommonTextView txtSharingTitle;

    public final ProgressBar waitingShareProgressBar;

    /**
     * There are four lookups in a fixed order: panelWaitingShare, txtMsgWaitingShare,
     * txtSharingTitle, waitingShareProgressBar. i is advanced before each one, so if the title is
     * missing, for example, the message names R.id.txtSharingTitle.
     */
    public static ZmImmersiveShareCoverLayoutBinding bind(View view) {
        int i = R.id.panelWaitingShare;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.txtMsgWaitingShare;
            ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
            if (zMCommonTextView != null) {
                i = R.id.txtSharingTitle;
                ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, i);
                if (zMCommonTextView2 != null) {
                    i = R.id.waitingShareProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        // zMCommonTextView goes to txtMsgWaitingShare and zMCommonTextView2 goes
                        // to txtSharingTitle. Swapping these arguments would still compile,
                        // because both are ZMCommonTextView.
                        return new ZmImmersiveShareCoverLayoutBinding(view, group, zMCommonTextView, zMCommonTextView2, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent throws with "parent". Otherwise the layout is attached during inflation, and
     * the parent is what bind receives.
     */
    public static ZmImmersiveShareCoverLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zm_immersive_share_cover_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ZmImmersiveShareCoverLayoutBinding(View view, Group group,
            ZMCommonTextView zMCommonTextView, ZMCommonTextView zMCommonTextView2, ProgressBar progressBar) {
        this.rootView = view;
        this.panelWaitingShare = group;
        this.txtMsgWaitingShare = zMCommonTextView;
        this.txtSharingTitle = zMCommonTextView2;
        this.waitingShareProgressBar = progressBar;
    }
}
