/*
 * Wraps the zm_share_chat_tip layout, a CardView root with an icon ImageView and a ZMTextView
 * message, exposing both as public fields. inflate feeds bind, which needs both views present and
 * checks the icon first, then the message.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;


import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmShareChatTipBinding implements ViewBinding {
    public final ImageView zmShareChatIcon;
    public final ZMTextView zmShareChatMsg;
    private final CardView rootView;

    /**
     * Parameter names differ from the fields: imageView is stored as zmShareChatIcon and
     * messageView as zmShareChatMsg.
     */
    private ZmShareChatTipBinding(CardView rootView, ImageView imageView, ZMTextView messageView) {
        this.rootView = rootView;
        this.zmShareChatIcon = imageView;
        this.zmShareChatMsg = messageView;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ZmShareChatTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root take layout parameters from it; attachToParent true with a null
     * parent fails at addView.
     */
    public static ZmShareChatTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.zm_share_chat_tip, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ZmShareChatTipBinding bind(View rootView) {
        // id tracks the view being sought, so the throw below reports whichever lookup failed: the
        // icon id if the icon is missing, otherwise the message id.
        int id = R.id.zm_share_chat_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.zm_share_chat_msg;
            ZMTextView messageView = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView != null) {
                // The root is cast to CardView here, so the layout's top view must be one.
                return new ZmShareChatTipBinding((CardView) rootView, imageView, messageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
