/*
 * Holds typed references to one chat list row: an avatar, a presence view, a title view, a message
 * text, a time text and several icons, badges, layers and an unread bubble. Unlike the other
 * bindings here, inflate adds the layout's views straight into a required parent and then binds
 * that parent. The binding's root is therefore the caller's ViewGroup, and getRoot returns a plain
 * View. bind checks seventeen children in field order and throws a NullPointerException with the
 * resource name of the first one missing. The references it stores are final and never replaced.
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

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmHomeChatsListItemBinding implements ViewBinding {
    /**
     * This is typed as View rather than a layout class because inflate binds the caller's parent,
     * whose concrete type is not known here.
     */
    private final View rootView;
    public final ZMPrismAvatarView avatarView;
    public final ImageView imgBell;
    public final ImageView imgErrorMessage;
    public final IMPresenceStateView imgPresence;
    public final ImageView imgPrivateChannelLock;
    public final AppCompatImageView ivMutedInNewStyle;
    public final AppCompatImageView ivNewBadge;
    public final LinearLayout layoutTitle;
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;
    public final CommonEmojiTextView sharedSpace;
    public final LinearLayout sharedSpaceLayer;
    public final TextView txtAt;
    public final LinearLayout txtLayer;
    public final CommonEmojiTextView txtMessage;
    public final TextView txtNoteBubble;
    public final TextView txtTime;
    public final View unreadBubble;

    private ZmMmHomeChatsListItemBinding(View rootView,
                                         ZMPrismAvatarView avatarView,
                                         ImageView imgBell,
                                         ImageView imgErrorMessage,
                                         IMPresenceStateView imgPresence,
                                         ImageView imgPrivateChannelLock,
                                         AppCompatImageView ivMutedInNewStyle,
                                         AppCompatImageView ivNewBadge,
                                         LinearLayout layoutTitle,
                                         ZmSessionBriefInfoTitleView sessionListItemTitleView,
                                         CommonEmojiTextView sharedSpace,
                                         LinearLayout sharedSpaceLayer,
                                         TextView txtAt, LinearLayout txtLayer,
                                         CommonEmojiTextView txtMessage,
                                         TextView txtNoteBubble, TextView txtTime,
                                         View unreadBubble) {
        // The constructor only assigns references; every check happens in bind, the only caller of
        // this private constructor.
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgBell = imgBell;
        this.imgErrorMessage = imgErrorMessage;
        this.imgPresence = imgPresence;
        this.imgPrivateChannelLock = imgPrivateChannelLock;
        this.ivMutedInNewStyle = ivMutedInNewStyle;
        this.ivNewBadge = ivNewBadge;
        this.layoutTitle = layoutTitle;
        this.sessionListItemTitleView = sessionListItemTitleView;
        this.sharedSpace = sharedSpace;
        this.sharedSpaceLayer = sharedSpaceLayer;
        this.txtAt = txtAt;
        this.txtLayer = txtLayer;
        this.txtMessage = txtMessage;
        this.txtNoteBubble = txtNoteBubble;
        this.txtTime = txtTime;
        this.unreadBubble = unreadBubble;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent, because a parent is required. A null parent fails at
     * once with NullPointerException("parent"), before any inflation.
     */
    public static ZmMmHomeChatsListItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
        // this method offers no attachToParent choice.
        inflater.inflate(R.layout.zm_mm_home_chats_list_item, parent);
        // Binding parent instead of an inflated root means the lookups below search everything
        // under parent, not only the newly added views.
        return bind(parent);
    }

    public static ZmMmHomeChatsListItemBinding bind(View rootView) {
        // Each missing child view breaks out with its id for the error below.
        int id;
        // Lookups run in field order. For example, if avatarView and imgBell are present but
        // imgErrorMessage is absent, id ends as R.id.imgErrorMessage and that name appears in the
        // exception.
        missingId: {
            id = R.id.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.imgBell;
            ImageView imgBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBell == null) {
                break missingId;
            }

            id = R.id.imgErrorMessage;
            ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgErrorMessage == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            // If a view with this id exists but is not an IMPresenceStateView, the cast throws a
            // ClassCastException here rather than the missing-view error.
            IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.imgPrivateChannelLock;
            ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPrivateChannelLock == null) {
                break missingId;
            }

            id = R.id.ivMutedInNewStyle;
            AppCompatImageView ivMutedInNewStyle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMutedInNewStyle == null) {
                break missingId;
            }

            id = R.id.ivNewBadge;
            AppCompatImageView ivNewBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewBadge == null) {
                break missingId;
            }

            id = R.id.layout_title;
            LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.sessionListItemTitleView;
            // The same rule applies to this title view: the null check comes after the cast, so
            // only a missing view reaches the labeled break.
            ZmSessionBriefInfoTitleView sessionListItemTitleView =
                    (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(rootView, id);
            if (sessionListItemTitleView == null) {
                break missingId;
            }

            id = R.id.shared_space;
            // sharedSpace and txtMessage are both cast to CommonEmojiTextView, so a plain TextView
            // with either id fails the cast rather than the null check.
            CommonEmojiTextView sharedSpace = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (sharedSpace == null) {
                break missingId;
            }

            id = R.id.shared_space_layer;
            LinearLayout sharedSpaceLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sharedSpaceLayer == null) {
                break missingId;
            }

            id = R.id.txtAt;
            TextView txtAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAt == null) {
                break missingId;
            }

            id = R.id.txt_layer;
            LinearLayout txtLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (txtLayer == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtNoteBubble;
            TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNoteBubble == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.unreadBubble;
            // This is the only lookup with no cast, matching the plain View field, so a view of
            // any type with this id is accepted.
            View unreadBubble = ViewBindings.findChildViewById(rootView, id);
            if (unreadBubble == null) {
                break missingId;
            }

            // rootView is passed without a cast, so any View given to bind is accepted as the
            // root, including the parent from inflate.
            return new ZmMmHomeChatsListItemBinding(rootView, avatarView, imgBell, imgErrorMessage,
                    imgPresence, imgPrivateChannelLock, ivMutedInNewStyle, ivNewBadge, layoutTitle,
                    sessionListItemTitleView, sharedSpace, sharedSpaceLayer, txtAt, txtLayer,
                    txtMessage, txtNoteBubble, txtTime, unreadBubble);
        }
        // This line is reached only through a break, so id is always the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
