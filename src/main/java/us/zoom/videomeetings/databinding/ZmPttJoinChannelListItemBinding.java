/*
 * Binds one row of a channel list: a channel name, a description, a member count, a divider and a
 * guideline. Both inflate overloads build the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and returns a filled binding only if all five are found. Otherwise
 * it throws, naming the first missing id. bind casts the root to ZMPrismConstraintLayout, so the
 * layout's top element has to be that type.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttJoinChannelListItemBinding implements ViewBinding {
    public final ZMPrismTextView channelDes;
    public final ZMPrismTextView channelName;
    public final View divider;
    public final Guideline guideline;
    public final ZMPrismTextView memberCount;
    private final ZMPrismConstraintLayout rootView;

    /**
     * With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
     * container, so the row uses default layout params until it is added somewhere.
     */
    public static ZmPttJoinChannelListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPttJoinChannelListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout params
        // while the caller decides on attachment; when attachToParent is true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.zm_ptt_join_channel_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPttJoinChannelListItemBinding(ZMPrismConstraintLayout rootView, ZMPrismTextView channelDes, ZMPrismTextView channelName, View divider, Guideline guideline, ZMPrismTextView memberCount) {
        this.rootView = rootView;
        this.channelDes = channelDes;
        this.channelName = channelName;
        this.divider = divider;
        this.guideline = guideline;
        this.memberCount = memberCount;
    }

    public static ZmPttJoinChannelListItemBinding bind(View rootView) {
        // i always holds the id currently being looked up, so the exception can report which view
        // was absent; if channelName is missing, for example, i equals R.id.channelName when the
        // throw is reached.
        int i = R.id.channelDes;
        ZMPrismTextView channelDes = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
        if (channelDes != null) {
            i = R.id.channelName;
            ZMPrismTextView channelName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
            if (channelName != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, i);
                if (divider != null) {
                    i = R.id.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, i);
                    if (guideline != null) {
                        i = R.id.memberCount;
                        ZMPrismTextView memberCount = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
                        if (memberCount != null) {
                            return new ZmPttJoinChannelListItemBinding((ZMPrismConstraintLayout) rootView, channelDes, channelName, divider, guideline, memberCount);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id in i
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
