/*
 * Binds one group row under a LinearLayout root. The row holds an avatar, an e2eIcon image, a
 * session title view from the messaging view package, and two text views named txtCreator and
 * txtJoined. The inflate overloads build the row and give its root to bind. bind looks up the five
 * children by id in order. It either returns the binding or throws with the name of the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;

public final class ZmPublicGroupItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ImageView e2eIcon;
    private final LinearLayout rootView;
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;
    public final TextView txtCreator;
    public final TextView txtJoined;

    /**
     * Without a parent, the row's layout_ attributes are not applied until a container adds it.
     */
    public static ZmPublicGroupItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmPublicGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_public_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPublicGroupItemBinding(LinearLayout rootView, ZMPrismAvatarView avatarView, ImageView e2eIcon, ZmSessionBriefInfoTitleView sessionListItemTitleView, TextView txtCreator, TextView txtJoined) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.e2eIcon = e2eIcon;
        this.sessionListItemTitleView = sessionListItemTitleView;
        this.txtCreator = txtCreator;
        this.txtJoined = txtJoined;
    }

    public static ZmPublicGroupItemBinding bind(View rootView) {
        // i is updated before each lookup so that a failure anywhere in the chain reports the id
        // that was actually absent.
        int i = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, i);
        if (avatarView != null) {
            i = R.id.e2eIcon;
            ImageView e2eIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (e2eIcon != null) {
                i = R.id.sessionListItemTitleView;
                // The title view is a custom class; a view with this id of another type throws
                // ClassCastException rather than reaching the throw below.
                ZmSessionBriefInfoTitleView sessionListItemTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, i);
                if (sessionListItemTitleView != null) {
                    i = R.id.txtCreator;
                    TextView txtCreator = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (txtCreator != null) {
                        i = R.id.txtJoined;
                        TextView txtJoined = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (txtJoined != null) {
                            // All five lookups succeeded; the root must be a LinearLayout for this
                            // cast to pass.
                            return new ZmPublicGroupItemBinding((LinearLayout) rootView, avatarView, e2eIcon, sessionListItemTitleView, txtCreator, txtJoined);
                        }
                    }
                }
            }
        }
        // Example: a row whose layout lacks txtJoined produces a message with the resource name
        // for R.id.txtJoined.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
