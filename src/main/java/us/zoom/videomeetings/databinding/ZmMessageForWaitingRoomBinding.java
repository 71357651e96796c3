/*
 * Gives typed access to the waiting-room chat screen layout: a LinearLayout root with a title bar
 * containing a back button, a title text and a right-hand view, above a chat list. inflate builds
 * the layout, attaches it only when asked, and calls bind on the new root. bind finds the five
 * children by id in order and throws at the first one missing, naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import com.belrozo.videobox.view.ConfChatListViewForWaitingRoom;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMessageForWaitingRoomBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnBack;

    public final ConfChatListViewForWaitingRoom chatListView;

    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Typed as plain View, so no cast is applied and any view class with this id is accepted.
     */
    public final View viewRight;

    /**
     * Only bind calls this, after all five lookups have succeeded, so none of these fields is ever
     * null.
     */
    private ZmMessageForWaitingRoomBinding(LinearLayout rootView, Button btnBack,
            ConfChatListViewForWaitingRoom chatListView,
            ZMIOSStyleTitlebarLayout panelTitleBar,
            ZMDynTextSizeTextView txtTitle, View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chatListView = chatListView;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmMessageForWaitingRoomBinding inflate(
            LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ZmMessageForWaitingRoomBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the new root is returned and bound instead of parent. parent
        // must be non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_message_for_waiting_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMessageForWaitingRoomBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is set before every lookup so that, on a break, it holds the id of the view that
            // was not found.
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.chatListView;
            ConfChatListViewForWaitingRoom chatListView = (ConfChatListViewForWaitingRoom) ViewBindings.findChildViewById(rootView, id);
            if (chatListView == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, at construction; a root of another class
            // throws ClassCastException after all the lookups have succeeded.
            return new ZmMessageForWaitingRoomBinding((LinearLayout) rootView, btnBack, chatListView,
                    panelTitleBar, txtTitle, viewRight);
        }
        // Converts the failing id into its resource name for the exception message. An id unknown
        // to these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
