/*
 * Gives typed access to the views of the shared line user list item layout: an actions container,
 * an avatar, a presence state view, three buttons, name and status texts and a bottom divider.
 * Both inflate overloads route the built tree through bind, which checks nine children in a fixed
 * order and throws on the first missing one, naming its id. The root layout is reused for
 * layoutLineUser. Every field is final and set once in the private constructor, so a binding
 * belongs to one view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ZmSharedLineUserItemBinding implements ViewBinding {
    /**
     * Looked up on its own id; since lookups search the whole subtree below the root, the buttons
     * are found whether or not they sit inside this container.
     */
    public final ZMPrismLinearLayout actionsLayout;
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismView bottomDivider;
    public final ZMPrismButton ivFastDial;
    public final ZMPrismButton ivIntercomCall;
    public final ZMPrismButton ivMoreOptions;
    /**
     * Same object as rootView; bind passes the cast root instead of an id lookup.
     */
    public final ZMPrismConstraintLayout layoutLineUser;
    /**
     * Typed as IMPresenceStateView from the zimmsg view package, so bind's cast fails if the
     * layout holds another view type under this id.
     */
    public final IMPresenceStateView presenceStateView;
    private final ZMPrismConstraintLayout rootView;
    public final ZMPrismTextView tvUserName;
    public final ZMPrismTextView tvUserStatus;

    private ZmSharedLineUserItemBinding(ZMPrismConstraintLayout rootView, ZMPrismLinearLayout actionsLayout, ZMPrismAvatarView avatarView, ZMPrismView bottomDivider, ZMPrismButton ivFastDial, ZMPrismButton ivIntercomCall, ZMPrismButton ivMoreOptions, ZMPrismConstraintLayout layoutLineUser, IMPresenceStateView presenceStateView, ZMPrismTextView tvUserName, ZMPrismTextView tvUserStatus) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.avatarView = avatarView;
        this.bottomDivider = bottomDivider;
        this.ivFastDial = ivFastDial;
        this.ivIntercomCall = ivIntercomCall;
        this.ivMoreOptions = ivMoreOptions;
        this.layoutLineUser = layoutLineUser;
        this.presenceStateView = presenceStateView;
        this.tvUserName = tvUserName;
        this.tvUserStatus = tvUserStatus;
    }

    @Override
    public ZMPrismConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ZmSharedLineUserItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmSharedLineUserItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout parameters; when z is true the
        // view is added here, which needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_shared_line_user_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup reassigns id first, so after a null result id names the failing child for the
     * exception at the end.
     */
    public static ZmSharedLineUserItemBinding bind(View view) {
        int id = R.id.actionsLayout;
        ZMPrismLinearLayout actionsLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(view, id);
        if (actionsLayout != null) {
            id = R.id.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, id);
            if (avatarView != null) {
                id = R.id.bottom_divider;
                ZMPrismView bottomDivider = (ZMPrismView) ViewBindings.findChildViewById(view, id);
                if (bottomDivider != null) {
                    id = R.id.iv_fast_dial;
                    ZMPrismButton ivFastDial = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                    if (ivFastDial != null) {
                        id = R.id.iv_intercom_call;
                        ZMPrismButton ivIntercomCall = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                        if (ivIntercomCall != null) {
                            id = R.id.iv_more_options;
                            ZMPrismButton ivMoreOptions = (ZMPrismButton) ViewBindings.findChildViewById(view, id);
                            if (ivMoreOptions != null) {
                                // Cast once the first six children are found; a root of another
                                // type throws ClassCastException here.
                                ZMPrismConstraintLayout rootView = (ZMPrismConstraintLayout) view;
                                id = R.id.presenceStateView;
                                IMPresenceStateView presenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, id);
                                if (presenceStateView != null) {
                                    id = R.id.tv_user_name;
                                    ZMPrismTextView tvUserName = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvUserName != null) {
                                        id = R.id.tv_user_status;
                                        ZMPrismTextView tvUserStatus = (ZMPrismTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvUserStatus != null) {
                                            // rootView is passed as both the root and
                                            // layoutLineUser.
                                            return new ZmSharedLineUserItemBinding(rootView, actionsLayout, avatarView, bottomDivider, ivFastDial, ivIntercomCall, ivMoreOptions, rootView, presenceStateView, tvUserName, tvUserStatus);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only tv_user_status passes the first eight checks, leaves
        // id at tv_user_status and reports its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
