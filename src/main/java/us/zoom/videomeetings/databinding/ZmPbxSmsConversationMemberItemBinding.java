/*
 * Binds the zm_pbx_sms_conversation_member_item layout, a LinearLayout root with seven required
 * child views. inflate loads the layout and passes its root to bind. bind looks up each view by id
 * in order and either builds the binding through the private constructor or throws naming the
 * first id not found. Three of the fields are plain View, so bind casts only the avatar, arrow and
 * text views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmPbxSmsConversationMemberItemBinding implements ViewBinding {
    @NonNull
    public final ZMPrismAvatarView avatarView;
    @NonNull
    public final View bottomDivider;
    /**
     * firstItemPlaceholder, lastItemPlaceholder and bottomDivider are typed as plain View, so bind
     * applies no cast to them and accepts any view class under those ids.
     */
    @NonNull
    public final View firstItemPlaceholder;
    @NonNull
    public final ImageView ivTipArrow;
    @NonNull
    public final View lastItemPlaceholder;
    /**
     * Returned by getRoot as a LinearLayout, which narrows the View return type of ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCustomMessage;
    @NonNull
    public final ZMSimpleEmojiTextView txtScreenName;

    @NonNull
    public static ZmPbxSmsConversationMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsConversationMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root instead of parent. Attaching
        // happens by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zm_pbx_sms_conversation_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind creates instances, and then only with all seven views found.
     */
    private ZmPbxSmsConversationMemberItemBinding(@NonNull LinearLayout rootView, @NonNull ZMPrismAvatarView avatarView, @NonNull View bottomDivider, @NonNull View firstItemPlaceholder, @NonNull ImageView ivTipArrow, @NonNull View lastItemPlaceholder, @NonNull TextView txtCustomMessage, @NonNull ZMSimpleEmojiTextView txtScreenName) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.bottomDivider = bottomDivider;
        this.firstItemPlaceholder = firstItemPlaceholder;
        this.ivTipArrow = ivTipArrow;
        this.lastItemPlaceholder = lastItemPlaceholder;
        this.txtCustomMessage = txtCustomMessage;
        this.txtScreenName = txtScreenName;
    }

    @NonNull
    public static ZmPbxSmsConversationMemberItemBinding bind(@NonNull View rootView) {
        // Look up each required child view; id keeps the last one tried so a missing view can be reported.
        int id = R.id.avatarView;
        ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = R.id.bottom_divider;
            // No cast is needed, since the field type is View; only a missing view stops the chain
            // here.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider != null) {
                id = R.id.first_item_placeholder;
                View firstItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
                if (firstItemPlaceholder != null) {
                    id = R.id.iv_tip_arrow;
                    ImageView ivTipArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivTipArrow != null) {
                        id = R.id.last_item_placeholder;
                        View lastItemPlaceholder = ViewBindings.findChildViewById(rootView, id);
                        if (lastItemPlaceholder != null) {
                            id = R.id.txtCustomMessage;
                            TextView txtCustomMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtCustomMessage != null) {
                                id = R.id.txtScreenName;
                                ZMSimpleEmojiTextView txtScreenName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtScreenName != null) {
                                    // The cast requires the item root to be a LinearLayout; any
                                    // other root type throws ClassCastException after all lookups
                                    // succeed.
                                    return new ZmPbxSmsConversationMemberItemBinding((LinearLayout) rootView, avatarView, bottomDivider, firstItemPlaceholder, ivTipArrow, lastItemPlaceholder, txtCustomMessage, txtScreenName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first lookup that returned null. Example: if both iv_tip_arrow
        // and txtScreenName are absent, the chain stops at iv_tip_arrow, and only that resource
        // name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
