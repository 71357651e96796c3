/*
 * Wraps the inflated draft list item layout and gives callers typed references to its avatar,
 * presence, check-box, text, icon, progress and title views. A binding is created through inflate,
 * which inflates the layout and passes the new view to bind, or through bind directly for a view
 * already inflated elsewhere. bind resolves every child by id in a fixed order and builds the
 * binding only when all of them exist. Otherwise it throws, so a returned binding never holds a
 * null view. The instance does not change after construction and simply caches the lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmImDraftItemViewBinding implements ViewBinding {
    /**
     * Every public view field below is assigned once in the constructor from a lookup result that
     * bind has already checked for null.
     */
    public final ZMPrismAvatarView avatarView;

    public final FrameLayout checkBoxLayout;

    public final ImageView checkImageView;

    public final CommonEmojiTextView contentTextview;

    public final TextView datetimeTextview;

    public final TextView draftStatusTextview;

    public final TextView fileCountTextview;

    public final ImageView fileImageview;

    public final ImageView imgE2EFlag;

    public final ImageView imgE2EFlag2;

    public final ImageView imgPrivateChannelLock;

    /**
     * Refers to the same object as rootView, because bind passes the root ConstraintLayout for
     * both constructor parameters.
     */
    public final ConstraintLayout rootLayout;

    public final IMPresenceStateView presenceStateView;

    public final CircularProgressIndicator progressIndicator;

    public final CommonEmojiTextView replytoTextview;

    public final ZMPrismConstraintLayout rvAvatarLayout;

    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

    /**
     * A ConstraintLayout Barrier helper: a layout-only guide that other views in the item can be
     * constrained against, and it draws nothing itself.
     */
    public final Barrier titleEndBarrier;

    public final ImageView uncheckImageView;

    /**
     * This field is private and exposed only through getRoot, so callers reach the outer layout
     * either there or through rootLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Stores the looked-up views. The first and thirteenth parameters are the same root instance,
     * and because the constructor is private, bind is the only way to build a binding.
     */
    private ZmImDraftItemViewBinding(ConstraintLayout constraintLayout, ZMPrismAvatarView zMPrismAvatarView, FrameLayout frameLayout, ImageView imageView, CommonEmojiTextView commonEmojiTextView, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout2, IMPresenceStateView iMPresenceStateView, CircularProgressIndicator circularProgressIndicator, CommonEmojiTextView commonEmojiTextView2, ZMPrismConstraintLayout zMPrismConstraintLayout, ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView, Barrier barrier, ImageView imageView6) {
        this.rootView = constraintLayout;
        this.avatarView = zMPrismAvatarView;
        this.checkBoxLayout = frameLayout;
        this.checkImageView = imageView;
        this.contentTextview = commonEmojiTextView;
        this.datetimeTextview = textView;
        this.draftStatusTextview = textView2;
        this.fileCountTextview = textView3;
        this.fileImageview = imageView2;
        this.imgE2EFlag = imageView3;
        this.imgE2EFlag2 = imageView4;
        this.imgPrivateChannelLock = imageView5;
        this.rootLayout = constraintLayout2;
        this.presenceStateView = iMPresenceStateView;
        this.progressIndicator = circularProgressIndicator;
        this.replytoTextview = commonEmojiTextView2;
        this.rvAvatarLayout = zMPrismConstraintLayout;
        this.sessionListItemTitleView = zmSessionBriefInfoTitleView;
        this.titleEndBarrier = barrier;
        this.uncheckImageView = imageView6;
    }

    /**
     * Resolves each required child in a fixed order, going one nested if deeper per view, and
     * falls through to the throw at the first null. The local i is updated before each lookup, so
     * it holds the id being resolved when the chain stopped. Example: if avatar_view and
     * check_box_layout are found but check_image_view is not, i holds R.id.check_image_view and
     * the exception names that id.
     */
    public static ZmImDraftItemViewBinding bind(View view) {
        int i = R.id.avatar_view;
        // findChildViewById searches below the given root for this id and returns null when the
        // layout has no such view. The cast assumes the layout declares this class at this id; a
        // different class fails with ClassCastException.
        ZMPrismAvatarView zMPrismAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(view, i);
        if (zMPrismAvatarView != null) {
            i = R.id.check_box_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.check_image_view;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.content_textview;
                    CommonEmojiTextView commonEmojiTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, i);
                    if (commonEmojiTextView != null) {
                        i = R.id.datetime_textview;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.draft_status_textview;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.file_count_textview;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.file_imageview;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.imgE2EFlag;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.imgE2EFlag2;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = R.id.imgPrivateChannelLock;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    // The root itself is cast rather than looked up, and
                                                    // the result is reused for both rootView and
                                                    // rootLayout. This cast runs only after the first
                                                    // eleven lookups succeed, so a root of the wrong
                                                    // type surfaces as a ClassCastException here rather
                                                    // than up front.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    i = R.id.presence_state_view;
                                                    IMPresenceStateView iMPresenceStateView = (IMPresenceStateView) ViewBindings.findChildViewById(view, i);
                                                    if (iMPresenceStateView != null) {
                                                        i = R.id.progress_indicator;
                                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                                                        if (circularProgressIndicator != null) {
                                                            i = R.id.replyto_textview;
                                                            CommonEmojiTextView commonEmojiTextView2 = (CommonEmojiTextView) ViewBindings.findChildViewById(view, i);
                                                            if (commonEmojiTextView2 != null) {
                                                                i = R.id.rvAvatarLayout;
                                                                ZMPrismConstraintLayout zMPrismConstraintLayout = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (zMPrismConstraintLayout != null) {
                                                                    i = R.id.sessionListItemTitleView;
                                                                    ZmSessionBriefInfoTitleView zmSessionBriefInfoTitleView = (ZmSessionBriefInfoTitleView) ViewBindings.findChildViewById(view, i);
                                                                    if (zmSessionBriefInfoTitleView != null) {
                                                                        i = R.id.title_end_barrier;
                                                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                                                                        if (barrier != null) {
                                                                            i = R.id.uncheck_image_view;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView6 != null) {
                                                                                // Every lookup succeeded, so all twenty arguments
                                                                                // are non-null. constraintLayout appears twice,
                                                                                // filling both rootView and rootLayout.
                                                                                return new ZmImDraftItemViewBinding(constraintLayout, zMPrismAvatarView, frameLayout, imageView, commonEmojiTextView, textView, textView2, textView3, imageView2, imageView3, imageView4, imageView5, constraintLayout, iMPresenceStateView, circularProgressIndicator, commonEmojiTextView2, zMPrismConstraintLayout, zmSessionBriefInfoTitleView, barrier, imageView6);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full package:type/entry name, so the message reads like Missing required view with ID:
        // <package>:id/presence_state_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience overload with no parent: the inflated root gets no layout params derived from a
     * parent and is not attached anywhere.
     */
    public static ZmImDraftItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When z is true the new view is added to viewGroup, so viewGroup must be non-null in that
     * case. When z is false, viewGroup may be null and only serves as the parent used to generate
     * layout params.
     */
    public static ZmImDraftItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here and attaching is done by hand below. This makes
        // inflate return the item root rather than the parent, which is what bind expects to cast.
        View inflate = layoutInflater.inflate(R.layout.zm_im_draft_item_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on every inflate, so a layout missing any required id fails here, at creation
        // time.
        return bind(inflate);
    }

    /**
     * Returns the outer ConstraintLayout, the same instance held in rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
