/*
 * Binds a layout of ten required child views under a custom constraint layout root to typed
 * fields. inflate produces the tree from the layout resource and passes it to bind. bind fetches
 * each child by id in a fixed order, casts it to the type the field declares, and builds the
 * instance only after all ten are found. Callers then reach the text views, image views, divider
 * and layout helpers through the public final fields, and getRoot returns the root narrowed to its
 * concrete type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelListItemBinding implements ViewBinding {
    public final ZMPrismTextView channelMsg;
    public final ZMPrismTextView channelName;
    public final ZMPrismTextView connectedState;
    public final View divider;
    public final Guideline guideline;
    public final ZMPrismTextView memberInfo;
    public final ZMPrismImageView moreButton;
    public final Barrier rightActions;
    public final ZMPrismImageView speakerBtn;
    public final ZMPrismTextView statusTextView;
    private final ZMPrismConstraintLayout rootView;

    /**
     * Delegates with a null parent and no attaching, leaving the root detached and without
     * container layout params.
     */
    public static ZmPttChannelListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added afterwards, which
     * requires a non-null parent.
     */
    public static ZmPttChannelListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_channel_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and fed only by bind, after every argument has been checked non-null.
     */
    private ZmPttChannelListItemBinding(ZMPrismConstraintLayout rootView, ZMPrismTextView channelMsg, ZMPrismTextView channelName, ZMPrismTextView connectedState, View divider, Guideline guideline, ZMPrismTextView memberInfo, ZMPrismImageView moreButton, Barrier rightActions, ZMPrismImageView speakerBtn, ZMPrismTextView statusTextView) {
        this.rootView = rootView;
        this.channelMsg = channelMsg;
        this.channelName = channelName;
        this.connectedState = connectedState;
        this.divider = divider;
        this.guideline = guideline;
        this.memberInfo = memberInfo;
        this.moreButton = moreButton;
        this.rightActions = rightActions;
        this.speakerBtn = speakerBtn;
        this.statusTextView = statusTextView;
    }

    public static ZmPttChannelListItemBinding bind(View rootView) {
        // Ids are tried in the order listed; this resource name uses an underscore while the field
        // is camelCase, so a failure message shows channel_msg, not channelMsg.
        int viewId = R.id.channel_msg;
        ZMPrismTextView channelMsg = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (channelMsg != null) {
            viewId = R.id.channelName;
            ZMPrismTextView channelName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (channelName != null) {
                viewId = R.id.connectedState;
                ZMPrismTextView connectedState = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (connectedState != null) {
                    viewId = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, viewId);
                    if (divider != null) {
                        // Guideline and Barrier are ConstraintLayout helpers that draw nothing,
                        // but they are still required here, so removing either from the layout
                        // makes bind throw.
                        viewId = R.id.guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                        if (guideline != null) {
                            viewId = R.id.member_info;
                            ZMPrismTextView memberInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (memberInfo != null) {
                                viewId = R.id.moreButton;
                                ZMPrismImageView moreButton = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, viewId);
                                if (moreButton != null) {
                                    viewId = R.id.rightActions;
                                    Barrier rightActions = (Barrier) ViewBindings.findChildViewById(rootView, viewId);
                                    if (rightActions != null) {
                                        viewId = R.id.speakerBtn;
                                        ZMPrismImageView speakerBtn = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (speakerBtn != null) {
                                            viewId = R.id.statusTextView;
                                            ZMPrismTextView statusTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (statusTextView != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root must itself be the custom constraint layout
                                                // type or the cast throws.
                                                return new ZmPttChannelListItemBinding((ZMPrismConstraintLayout) rootView, channelMsg, channelName, connectedState, divider, guideline, memberInfo, moreButton, rightActions, speakerBtn, statusTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the last id tried, which is the first missing one; for example, with
        // speakerBtn absent, the eight earlier lookups succeeded and the message names speakerBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
