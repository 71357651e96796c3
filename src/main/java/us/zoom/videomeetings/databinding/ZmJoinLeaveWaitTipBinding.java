/*
 * Binds a layout that consists of a single ZMCommonTextView, so bind does no child lookups.
 * inflate builds the view and passes it to bind, which wraps that one object as both root and
 * message.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmJoinLeaveWaitTipBinding implements ViewBinding {

    private final ZMCommonTextView rootView;

    /**
     * Always the identical object held in rootView, so a change made through either reference
     * affects one and the same view.
     */
    public final ZMCommonTextView txtMessage;

    public static ZmJoinLeaveWaitTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmJoinLeaveWaitTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_join_leave_wait_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMCommonTextView getRoot() {
        return this.rootView;
    }

    private ZmJoinLeaveWaitTipBinding(ZMCommonTextView rootView, ZMCommonTextView txtMessage) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
    }

    public static ZmJoinLeaveWaitTipBinding bind(View rootView) {
        // Any non-null root is accepted. A view of another class fails the cast with
        // ClassCastException rather than the "Missing required view" message the other bindings
        // use.
        if (rootView != null) {
            // The root view itself is the message text view.
            ZMCommonTextView textView = (ZMCommonTextView) rootView;
            return new ZmJoinLeaveWaitTipBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
