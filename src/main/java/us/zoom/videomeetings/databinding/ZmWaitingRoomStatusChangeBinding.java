/*
 * Binds a status-change layout rooted in a FrameLayout with one required prompt text view. bind
 * finds the prompt by ID under the root and builds the binding, or throws a NullPointerException
 * naming that ID when it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmWaitingRoomStatusChangeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ZMCommonTextView txtPrompt;

    public static ZmWaitingRoomStatusChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ZmWaitingRoomStatusChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is added to parent below only
        // when it is true, and parent must then be non-null.
        View view = inflater.inflate(R.layout.zm_waiting_room_status_change, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ZmWaitingRoomStatusChangeBinding(FrameLayout rootView, ZMCommonTextView txtPrompt) {
        this.rootView = rootView;
        this.txtPrompt = txtPrompt;
    }

    public static ZmWaitingRoomStatusChangeBinding bind(View rootView) {
        int id = R.id.txtPrompt;
        ZMCommonTextView txtPrompt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtPrompt != null) {
            // Here the root must be a FrameLayout; any other root type throws ClassCastException.
            return new ZmWaitingRoomStatusChangeBinding((FrameLayout) rootView, txtPrompt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
