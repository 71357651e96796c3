/*
 * Binds one member row: an avatar inside its own container, a name text, a presence-state view and
 * a divider. The inflate overloads create the row and pass its root to bind. bind looks up the
 * five children by id in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root is cast to
 * ZMPrismConstraintLayout, which the layout's top element must match.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmPttMemberListItemBinding implements ViewBinding {
    public final ZMPrismAvatarView zmPttMemberAvatar;
    public final ZMPrismRelativeLayout zmPttMemberAvatarContainer;
    public final View zmPttMemberDivider;
    public final ZMPrismTextView zmPttMemberName;
    public final IMPresenceStateView zmPttMemberPresence;
    private final ZMPrismConstraintLayout rootView;

    /**
     * With no parent, the row's own layout_ attributes are not applied until a container adds it.
     */
    public static ZmPttMemberListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPttMemberListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflation; a true attachToParent adds it afterwards,
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_ptt_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    private ZmPttMemberListItemBinding(ZMPrismConstraintLayout rootView, ZMPrismAvatarView zmPttMemberAvatar, ZMPrismRelativeLayout zmPttMemberAvatarContainer, View zmPttMemberDivider, ZMPrismTextView zmPttMemberName, IMPresenceStateView zmPttMemberPresence) {
        this.rootView = rootView;
        this.zmPttMemberAvatar = zmPttMemberAvatar;
        this.zmPttMemberAvatarContainer = zmPttMemberAvatarContainer;
        this.zmPttMemberDivider = zmPttMemberDivider;
        this.zmPttMemberName = zmPttMemberName;
        this.zmPttMemberPresence = zmPttMemberPresence;
    }

    public static ZmPttMemberListItemBinding bind(View rootView) {
        // Each step stores the next id in i before its lookup, so the throw below reports exactly
        // the view that was not found.
        int i = R.id.zmPttMemberAvatar;
        ZMPrismAvatarView zmPttMemberAvatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, i);
        if (zmPttMemberAvatar != null) {
            i = R.id.zmPttMemberAvatarContainer;
            ZMPrismRelativeLayout zmPttMemberAvatarContainer = (ZMPrismRelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (zmPttMemberAvatarContainer != null) {
                i = R.id.zmPttMemberDivider;
                View zmPttMemberDivider = ViewBindings.findChildViewById(rootView, i);
                if (zmPttMemberDivider != null) {
                    i = R.id.zmPttMemberName;
                    ZMPrismTextView zmPttMemberName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, i);
                    if (zmPttMemberName != null) {
                        i = R.id.zmPttMemberPresence;
                        // The presence view comes from the messaging view package; if the view
                        // with this id is of a different class, the cast throws ClassCastException
                        // instead of the NullPointerException below.
                        IMPresenceStateView zmPttMemberPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, i);
                        if (zmPttMemberPresence != null) {
                            // Every lookup succeeded, so only the cast of the root can still fail
                            // here.
                            return new ZmPttMemberListItemBinding((ZMPrismConstraintLayout) rootView, zmPttMemberAvatar, zmPttMemberAvatarContainer, zmPttMemberDivider, zmPttMemberName, zmPttMemberPresence);
                        }
                    }
                }
            }
        }
        // Message example: a row lacking the divider yields the resource name for
        // R.id.zmPttMemberDivider.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
