/*
 * Holds typed references to the views of one layout resource whose root is a custom linear layout.
 * inflate builds the tree and delegates to bind, which looks up the two buttons and then the title
 * text by id. bind then calls the private constructor; a failed lookup throws instead, so a
 * returned binding has all three fields non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPttChannelListEmptyItemBinding implements ViewBinding {
    public final ZMPrismButton emptyCreateChannelButton;
    public final ZMPrismButton emptyJoinChannelButton;
    private final ZMPrismLinearLayout rootView;
    public final ZMPrismTextView tvTitle;

    public static ZmPttChannelListEmptyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation, so parent only supplies layout params when
     * attachToParent is false, and it must not be null when attachToParent is true.
     */
    public static ZmPttChannelListEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_channel_list_empty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ZmPttChannelListEmptyItemBinding(ZMPrismLinearLayout rootView, ZMPrismButton emptyCreateChannelButton, ZMPrismButton emptyJoinChannelButton, ZMPrismTextView tvTitle) {
        this.rootView = rootView;
        this.emptyCreateChannelButton = emptyCreateChannelButton;
        this.emptyJoinChannelButton = emptyJoinChannelButton;
        this.tvTitle = tvTitle;
    }

    public static ZmPttChannelListEmptyItemBinding bind(View rootView) {
        int viewId = R.id.emptyCreateChannelButton;
        ZMPrismButton emptyCreateChannelButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
        if (emptyCreateChannelButton != null) {
            viewId = R.id.emptyJoinChannelButton;
            ZMPrismButton emptyJoinChannelButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
            if (emptyJoinChannelButton != null) {
                viewId = R.id.tvTitle;
                ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvTitle != null) {
                    // The root itself is cast, not looked up; a root of any other type throws
                    // ClassCastException.
                    return new ZmPttChannelListEmptyItemBinding((ZMPrismLinearLayout) rootView, emptyCreateChannelButton, emptyJoinChannelButton, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
