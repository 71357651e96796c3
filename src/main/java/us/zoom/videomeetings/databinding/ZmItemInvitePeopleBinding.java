/*
 * Wraps a row whose LinearLayout root holds one Button, exposed as btnInviteZoom. Inflation always
 * routes through bind, so an instance exists only when that button was found.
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

public final class ZmItemInvitePeopleBinding implements ViewBinding {
    public final Button btnInviteZoom;
    private final LinearLayout rootView;

    public static ZmItemInvitePeopleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater returns the LinearLayout itself because attach is false, which is what bind
     * expects. Attaching afterwards requires a non-null viewGroup.
     */
    public static ZmItemInvitePeopleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_item_invite_people, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmItemInvitePeopleBinding(LinearLayout rootView, Button btnInviteZoom) {
        this.rootView = rootView;
        this.btnInviteZoom = btnInviteZoom;
    }

    /**
     * With a single required child, a failed lookup always names the btnInviteZoom id. The root
     * must be a LinearLayout for the cast to succeed.
     */
    public static ZmItemInvitePeopleBinding bind(View view) {
        int id = R.id.btnInviteZoom;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            return new ZmItemInvitePeopleBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
