package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

/**
 * rootView is the container the layout was inflated into, not a view created from it. Its type is
 * therefore plain View.
 */
public final class ZmMmHomeChatsListItemBinding implements a_2 {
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
     * Only a parent-taking form exists: the layout is attached to parent, and bind starts its
     * lookups from parent, not from a newly inflated root.
     */
    public static ZmMmHomeChatsListItemBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent) {
        // The explicit check names the argument and stops before the inflater is called without a
        // parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument call attaches the inflated views and returns
        // parent, so the result is not needed.
        inflater.inflate(R.layout.zm_mm_home_chats_list_item, parent);
        return bind(parent);
    }

    /**
     * Seventeen children are required. The first whose lookup is null, in the order below starting
     * at avatarView, is named in the error. rootView is never cast, so any View type is accepted
     * as root.
     */
    public static ZmMmHomeChatsListItemBinding bind(View rootView) {
        // Each missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.ViewIds.avatarView;
            ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(id, rootView);
            if (avatarView == null) {
                break missingId;
            }

            id = R.ViewIds.imgBell;
            ImageView imgBell = (ImageView) b_2.a(id, rootView);
            if (imgBell == null) {
                break missingId;
            }

            id = R.ViewIds.imgErrorMessage;
            ImageView imgErrorMessage = (ImageView) b_2.a(id, rootView);
            if (imgErrorMessage == null) {
                break missingId;
            }

            id = R.ViewIds.imgPresence;
            IMPresenceStateView imgPresence = (IMPresenceStateView) b_2.a(id, rootView);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.ViewIds.imgPrivateChannelLock;
            ImageView imgPrivateChannelLock = (ImageView) b_2.a(id, rootView);
            if (imgPrivateChannelLock == null) {
                break missingId;
            }

            id = R.ViewIds.ivMutedInNewStyle;
            AppCompatImageView ivMutedInNewStyle = (AppCompatImageView) b_2.a(id, rootView);
            if (ivMutedInNewStyle == null) {
                break missingId;
            }

            id = R.ViewIds.ivNewBadge;
            AppCompatImageView ivNewBadge = (AppCompatImageView) b_2.a(id, rootView);
            if (ivNewBadge == null) {
                break missingId;
            }

            // Ids here mix snake_case and camelCase. The field names convert them, e.g.
            // layout_title to layoutTitle, shared_space to sharedSpace, txt_layer to txtLayer.
            id = R.ViewIds.layout_title;
            LinearLayout layoutTitle = (LinearLayout) b_2.a(id, rootView);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.ViewIds.sessionListItemTitleView;
            ZmSessionBriefInfoTitleView sessionListItemTitleView =
                    (ZmSessionBriefInfoTitleView) b_2.a(id, rootView);
            if (sessionListItemTitleView == null) {
                break missingId;
            }

            id = R.ViewIds.shared_space;
            CommonEmojiTextView sharedSpace = (CommonEmojiTextView) b_2.a(id, rootView);
            if (sharedSpace == null) {
                break missingId;
            }

            id = R.ViewIds.shared_space_layer;
            LinearLayout sharedSpaceLayer = (LinearLayout) b_2.a(id, rootView);
            if (sharedSpaceLayer == null) {
                break missingId;
            }

            id = R.ViewIds.txtAt;
            TextView txtAt = (TextView) b_2.a(id, rootView);
            if (txtAt == null) {
                break missingId;
            }

            id = R.ViewIds.txt_layer;
            LinearLayout txtLayer = (LinearLayout) b_2.a(id, rootView);
            if (txtLayer == null) {
                break missingId;
            }

            id = R.ViewIds.txtMessage;
            CommonEmojiTextView txtMessage = (CommonEmojiTextView) b_2.a(id, rootView);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.ViewIds.txtNoteBubble;
            TextView txtNoteBubble = (TextView) b_2.a(id, rootView);
            if (txtNoteBubble == null) {
                break missingId;
            }

            id = R.ViewIds.txtTime;
            TextView txtTime = (TextView) b_2.a(id, rootView);
            if (txtTime == null) {
                break missingId;
            }

            id = R.ViewIds.unreadBubble;
            // Kept as plain View, so any widget type carrying this id passes without a cast.
            View unreadBubble = b_2.a(id, rootView);
            if (unreadBubble == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups were non-null, so every public field of the
            // result is set.
            return new ZmMmHomeChatsListItemBinding(rootView, avatarView, imgBell, imgErrorMessage,
                    imgPresence, imgPrivateChannelLock, ivMutedInNewStyle, ivNewBadge, layoutTitle,
                    sessionListItemTitleView, sharedSpace, sharedSpaceLayer, txtAt, txtLayer,
                    txtMessage, txtNoteBubble, txtTime, unreadBubble);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
