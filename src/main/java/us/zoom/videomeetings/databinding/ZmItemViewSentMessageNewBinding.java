/*
 * Binds the zm_item_view_sent_message_new layout, rooted at a ConstraintLayout, to seven typed
 * children: an avatar, date and edited labels, a lock image, a message text, a reply label and a
 * title text. layout2 is the root itself. Both inflate overloads finish in bind. bind looks up
 * each ID in turn and builds the binding only when every child is present, otherwise it throws
 * naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.SimpleEmojiPrismTextView;

public final class ZmItemViewSentMessageNewBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ZMPrismTextView dateTimeText;
    public final ZMPrismTextView editedText;
    public final ImageView imgPrivateChannelLock;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout layout2;
    public final SimpleEmojiPrismTextView messageText;
    private final ConstraintLayout rootView;
    public final ZMPrismTextView replyToTv;
    /**
     * Though the name matches a view type used elsewhere, here it is typed and cast as
     * ZMPrismTextView, so the layout must declare that class under this ID.
     */
    public final ZMPrismTextView sessionListItemTitleView;

    /**
     * dateTimeText, editedText, replyToTv and sessionListItemTitleView share one parameter type.
     * Their positions must match the call in bind, since a swap would compile and silently
     * misassign views.
     */
    private ZmItemViewSentMessageNewBinding(ConstraintLayout constraintLayout, ZMPrismAvatarView zMPrismAvatarView, ZMPrismTextView zMPrismTextView, ZMPrismTextView zMPrismTextView2, ImageView imageView, ConstraintLayout constraintLayout2, SimpleEmojiPrismTextView simpleEmojiPrismTextView, ZMPrismTextView zMPrismTextView3, ZMPrismTextView zMPrismTextView4) {
        this.rootView = constraintLayout;
        this.avatarView = zMPrismAvatarView;
        this.dateTimeText = zMPrismTextView;
        this.editedText = zMPrismTextView2;
        this.imgPrivateChannelLock = imageView;
        this.layout2 = constraintLayout2;
        this.messageText = simpleEmojiPrismTextView;
        this.replyToTv = zMPrismTextView3;
        this.sessionListItemTitleView = zMPrismTextView4;
    }

    public static ZmItemViewSentMessageNewBinding bind(View view) {
        // Field names do not always mirror IDs: messageText is looked up as message_text and
        // replyToTv as reply_to_tv, while the others use camelCase IDs. A renamed ID in the layout
        // must be changed here as well.
        int i = R.id.avatarView;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.dateTimeText;
            ZMPrismTextView zMPrismTextView = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
            if (zMPrismTextView != null) {
                i = R.id.editedText;
                ZMPrismTextView zMPrismTextView2 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                if (zMPrismTextView2 != null) {
                    i = R.id.imgPrivateChannelLock;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        // The root is cast once the first four children are found and before
                        // message_text is searched. A non-ConstraintLayout root throws
                        // ClassCastException at this point rather than a missing-view exception.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.message_text;
                        SimpleEmojiPrismTextView simpleEmojiPrismTextView = (SimpleEmojiPrismTextView) ViewBindings.findChildViewById(view, i);
                        if (simpleEmojiPrismTextView != null) {
                            i = R.id.reply_to_tv;
                            ZMPrismTextView zMPrismTextView3 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                            if (zMPrismTextView3 != null) {
                                i = R.id.sessionListItemTitleView;
                                ZMPrismTextView zMPrismTextView4 = (ZMPrismTextView) ViewBindings.findChildViewById(view, i);
                                if (zMPrismTextView4 != null) {
                                    // The same root is passed as both rootView and layout2.
                                    return new ZmItemViewSentMessageNewBinding(constraintLayout, zMPrismAvatarView, zMPrismTextView, zMPrismTextView2, imageView, constraintLayout, simpleEmojiPrismTextView, zMPrismTextView3, zMPrismTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. For example, if reply_to_tv is missing,
        // the message names it and sessionListItemTitleView is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemViewSentMessageNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemViewSentMessageNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. The view is added to it by addView when z is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_item_view_sent_message_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
