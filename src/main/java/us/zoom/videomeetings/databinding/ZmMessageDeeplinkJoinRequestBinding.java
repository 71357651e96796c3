/*
 * Gives typed access to the join-request message layout: a LinearLayout root holding a message
 * text view and a panel with two buttons. inflate creates the layout, optionally adds it to a
 * parent, and passes the new root to bind. bind checks each required child by id and throws,
 * naming the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMessageDeeplinkJoinRequestBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind casts the root itself into both fields.
     */
    public final LinearLayout bodyLayout;

    public final Button btnApprove;

    public final Button btnDecline;

    public final LinearLayout panelButton;

    public final CommonEmojiTextView subtxtMessage;

    private ZmMessageDeeplinkJoinRequestBinding(LinearLayout rootView,
            LinearLayout bodyLayout, Button btnApprove,
            Button btnDecline, LinearLayout panelButton,
            CommonEmojiTextView subtxtMessage) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.btnApprove = btnApprove;
        this.btnDecline = btnDecline;
        this.panelButton = panelButton;
        this.subtxtMessage = subtxtMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ZmMessageDeeplinkJoinRequestBinding inflate(
            LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ZmMessageDeeplinkJoinRequestBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than parent;
        // parent only supplies the root's layout params. If attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zm_message_deeplink_join_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ZmMessageDeeplinkJoinRequestBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // No id lookup happens here: the root itself is cast, so a root that is not a
            // LinearLayout throws ClassCastException before any child is checked.
            LinearLayout bodyLayout = (LinearLayout) rootView;

            id = R.id.btnApprove;
            Button btnApprove = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            Button btnDecline = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.panelButton;
            LinearLayout panelButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelButton == null) {
                break missingId;
            }

            id = R.id.subtxtMessage;
            CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtxtMessage == null) {
                break missingId;
            }

            return new ZmMessageDeeplinkJoinRequestBinding((LinearLayout) rootView, bodyLayout,
                    btnApprove, btnDecline, panelButton, subtxtMessage);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
