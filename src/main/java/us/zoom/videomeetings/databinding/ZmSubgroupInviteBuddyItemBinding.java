/*
 * Maps the seven children of the zm_subgroup_invite_buddy_item layout, a ZMPrismAvatarView, a
 * ZMCheckedTextView and five TextViews, to typed fields under a LinearLayout root. inflate builds
 * the tree and calls bind. bind resolves every child in constructor order and stops at the first
 * one missing, throwing a NullPointerException that carries its resource name. A returned object
 * therefore never has a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSubgroupInviteBuddyItemBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;

    /**
     * A ZMCheckedTextView rather than a plain TextView, cast as such in bind.
     */
    public final ZMCheckedTextView check;

    private final LinearLayout rootView;

    public final TextView txtDLPUser;

    public final TextView txtExternalUser;

    public final TextView txtHostRole;

    public final TextView txtScreenName;

    /**
     * The field name is used exactly as it stands in the layout id R.id.txtSubpportSubchat.
     */
    public final TextView txtSubpportSubchat;

    public static ZmSubgroupInviteBuddyItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is given the parent for layout params but not told to attach. attachToParent
     * true attaches with addView and so requires a non-null viewGroup.
     */
    public static ZmSubgroupInviteBuddyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_subgroup_invite_buddy_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmSubgroupInviteBuddyItemBinding(LinearLayout linearLayout, ZMPrismAvatarView zMPrismAvatarView, ZMCheckedTextView zMCheckedTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.avatarView = zMPrismAvatarView;
        this.check = zMCheckedTextView;
        this.txtDLPUser = textView;
        this.txtExternalUser = textView2;
        this.txtHostRole = textView3;
        this.txtScreenName = textView4;
        this.txtSubpportSubchat = textView5;
    }

    public static ZmSubgroupInviteBuddyItemBinding bind(View view) {
        // Each successful lookup advances i before the next one, keeping i equal to the id under
        // test.
        int i = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.check;
            ZMCheckedTextView zMCheckedTextView = (ZMCheckedTextView) ViewBindings.findChildViewById(view, i);
            if (zMCheckedTextView != null) {
                i = R.id.txtDLPUser;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.txtExternalUser;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // For example, if txtHostRole is absent, the four lookups before it
                        // succeed, i becomes R.id.txtHostRole, the null check fails, and
                        // txtScreenName and txtSubpportSubchat are never looked up.
                        i = R.id.txtHostRole;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.txtScreenName;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.txtSubpportSubchat;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView5 != null) {
                                    // The root cast to LinearLayout comes last, after all seven
                                    // children are found.
                                    return new ZmSubgroupInviteBuddyItemBinding((LinearLayout) view, zMPrismAvatarView, zMCheckedTextView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message names the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
