/*
 * Binds the root LinearLayout of the zm_mm_select_session_list_item layout to its three required
 * children: an avatar view, a presence view and a title text view. They are resolved once, so the
 * code that fills in each row reads the fields directly. The inflate overloads create the tree and
 * defer to bind, which either returns an instance with all fields set or throws.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmMmSelectSessionListItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final IMPresenceStateView imgPresence;
    /**
     * Exposed through getRoot. bind casts the root to LinearLayout, so a different root type
     * throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ZMSimpleEmojiTextView txtTitle;

    public static ZmMmSelectSessionListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens after inflation through addView. Passing attachToParent true with a null
     * parent throws NullPointerException.
     */
    public static ZmMmSelectSessionListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_select_session_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmMmSelectSessionListItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, IMPresenceStateView imgPresence, ZMSimpleEmojiTextView txtTitle) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgPresence = imgPresence;
        this.txtTitle = txtTitle;
    }

    public static ZmMmSelectSessionListItemBinding bind(View rootView) {
        int id;
        int avatarViewId = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, avatarViewId);
        if (avatarView != null) {
            int currentId = R.id.imgPresence;
            IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, currentId);
            if (imgPresence != null) {
                currentId = R.id.txtTitle;
                ZMSimpleEmojiTextView txtTitle = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, currentId);
                if (txtTitle != null) {
                    return new ZmMmSelectSessionListItemBinding((LinearLayout) rootView, avatarView, imgPresence, txtTitle);
                }
                // currentId was just reassigned to R.id.txtTitle, so this branch reports the title
                // view.
                id = currentId;
            } else {
                id = currentId;
            }
        } else {
            id = avatarViewId;
        }
        // The full resource name goes into the NullPointerException message, so the log shows
        // which child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
