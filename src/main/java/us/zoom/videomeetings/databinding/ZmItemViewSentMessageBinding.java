/*
 * Binds the zm_item_view_sent_message layout, rooted at a ConstraintLayout, to fourteen typed
 * children: avatar, check marks, text views, file icon and label, menu button, progress indicator,
 * avatar container and a title view. layout2 exposes the root itself. Both inflate overloads
 * finish in bind, which searches the root for every child ID in a fixed order. Construction
 * succeeds only when all fourteen are found. The first ID that comes back null is reported in a
 * NullPointerException, and no binding is made.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmItemViewSentMessageBinding implements ViewBinding {
    public final ZMPrismAvatarView avatarView;
    public final ImageView checkImageView;
    public final CommonEmojiTextView contentTextview;
    public final TextView datetimeTextview;
    public final TextView editedTextview;
    public final ImageView fileImageview;
    public final TextView fileTextview;
    public final ImageView imgE2EFlag;
    /**
     * Not a separate child: bind passes the root for both this field and rootView, so layout2 and
     * getRoot() return the same ConstraintLayout.
     */
    public final ConstraintLayout layout2;
    public final ImageButton menuImageButton;
    public final CircularProgressIndicator progressIndicator;
    public final CommonEmojiTextView replytoTextview;
    public final RelativeLayout rvAvatarLayout;
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;
    private final ConstraintLayout rootView;
    public final ImageView uncheckImageView;

    /**
     * Arguments are matched by position only. Several share a type (four ImageViews, three
     * TextViews, two CommonEmojiTextViews, two ConstraintLayouts), so swapping any two of them
     * would still compile but wire the wrong view into a field. The order must stay in step with
     * the call at the end of bind.
     */
    private ZmItemViewSentMessageBinding(ConstraintLayout constraintLayout, ZMPrismAvatarView zMPrismAvatarView, ImageView imageView, CommonEmojiTextView commonEmojiTextView, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, ImageView imageView3, ConstraintLayout constraintLayout2, ImageButton imageButton, CircularProgressIndicator circularProgressIndicator, CommonEmojiTextView commonEmojiTextView2, RelativeLayout relativeLayout, ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.avatarView = zMPrismAvatarView;
        this.checkImageView = imageView;
        this.contentTextview = commonEmojiTextView;
        this.datetimeTextview = textView;
        this.editedTextview = textView2;
        this.fileImageview = imageView2;
        this.fileTextview = textView3;
        this.imgE2EFlag = imageView3;
        this.layout2 = constraintLayout2;
        this.menuImageButton = imageButton;
        this.progressIndicator = circularProgressIndicator;
        this.replytoTextview = commonEmojiTextView2;
        this.rvAvatarLayout = relativeLayout;
        this.sessionListItemTitleView = zmSessionBriefInfoTitleView;
        this.uncheckImageView = imageView4;
    }

    public static ZmItemViewSentMessageBinding bind(View view) {
        // i is reassigned before each lookup so the exception at the end can name the lookup that
        // failed. The order is avatar_view, check_image_view, content_textview, datetime_textview,
        // edited_textview, file_imageview, file_textview, imgE2EFlag, menu_image_button,
        // progress_indicator, replyto_textview, rvAvatarLayout, sessionListItemTitleView,
        // uncheck_image_view.
        int i = R.id.avatar_view;
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.check_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.content_textview;
                // The cast requires the view with this ID to be a CommonEmojiTextView; a plain
                // TextView in the layout would throw ClassCastException here instead of the
                // missing-view exception.
                CommonEmojiTextView commonEmojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, i);
                if (commonEmojiTextView != null) {
                    i = R.id.datetime_textview;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.edited_textview;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.file_imageview;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.file_textview;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.imgE2EFlag;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView3 != null) {
                                        // The root is cast in the middle of the chain, after eight
                                        // children are found and before menu_image_button is
                                        // searched. A root that is not a ConstraintLayout throws
                                        // ClassCastException here, even if later children are also
                                        // missing.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        i = R.id.menu_image_button;
                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                        if (imageButton != null) {
                                            i = R.id.progress_indicator;
                                            // CircularProgressIndicator is the Material Components
                                            // class, so the layout must declare that exact widget,
                                            // or a subclass, under progress_indicator.
                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                                            if (circularProgressIndicator != null) {
                                                i = R.id.replyto_textview;
                                                CommonEmojiTextView commonEmojiTextView2 = (CommonEmojiTextView) ViewBindings.findChildViewById(view, i);
                                                if (commonEmojiTextView2 != null) {
                                                    i = R.id.rvAvatarLayout;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout != null) {
                                                        i = R.id.sessionListItemTitleView;
                                                        ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(view, i);
                                                        if (zmSessionBriefInfoTitleView != null) {
                                                            i = R.id.uncheck_image_view;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView4 != null) {
                                                                // constraintLayout is passed twice on purpose of the
                                                                // constructor's shape: once as the root and once as
                                                                // layout2.
                                                                return new ZmItemViewSentMessageBinding(constraintLayout, zMPrismAvatarView, imageView, commonEmojiTextView, textView, textView2, imageView2, textView3, imageView3, constraintLayout, imageButton, circularProgressIndicator, commonEmojiTextView2, relativeLayout, zmSessionBriefInfoTitleView, imageView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first twelve lookups succeed and sessionListItemTitleView is absent,
        // i still holds that ID. The message names it and uncheck_image_view is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ZmItemViewSentMessageBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static ZmItemViewSentMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. The parent only shapes layout params, and adding to
        // it is left to the addView below when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zm_item_view_sent_message, viewGroup, false);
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
