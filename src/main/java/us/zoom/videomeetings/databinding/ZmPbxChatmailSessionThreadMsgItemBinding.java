/*
 * Binds the views of layout zm_pbx_chatmail_session_thread_msg_item to typed fields, so callers
 * can reach them without repeated lookups. Control enters through either inflate overload, which
 * builds the view tree and hands it to bind, or through bind directly for a tree that already
 * exists. bind looks up fifteen child views in a fixed order and builds an instance only when
 * every one is found; otherwise it throws, naming the first absent id. An instance holds only
 * final references and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.badge.ZMPrismTextBadgeImageView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton;

/**
 * Each public field is final and set once in the constructor, so it keeps pointing at the same
 * view object for the life of the binding, even if that view is later detached from the tree.
 */
public final class ZmPbxChatmailSessionThreadMsgItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
     * to ZMPrismConstraintLayout.
     */
    private final ZMPrismConstraintLayout rootView;

    public final ZMPrismAvatarView avatar;

    public final ZMPrismTextBadgeImageView badgeStatus;

    public final ZMPrismButton btnResume;

    public final AudioPlayerControllerButton btnToggle;

    public final ZMPrismButton btnToggleTranscription;

    public final ZMPrismImageView iconVoicemail;

    public final ZMPrismImageView ivStatus;

    public final ZMPrismConstraintLayout layoutDetail;

    public final ZMPrismLinearLayout layoutMessageBody;

    public final View leftBanner;

    public final ZMPrismTextView tvDuration;

    public final ZMPrismTextView tvMessage;

    public final ZMPrismTextView tvName;

    public final ZMPrismTextView tvTime;

    /**
     * A ViewStub placeholder whose own layout is created only when the stub is inflated, so this
     * field holds the stub itself, not the content it later becomes.
     */
    public final ViewStub vsTranscriptionView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private ZmPbxChatmailSessionThreadMsgItemBinding(ZMPrismConstraintLayout rootView,
                                                     ZMPrismAvatarView avatar,
                                                     ZMPrismTextBadgeImageView badgeStatus,
                                                     ZMPrismButton btnResume,
                                                     AudioPlayerControllerButton btnToggle,
                                                     ZMPrismButton btnToggleTranscription,
                                                     ZMPrismImageView iconVoicemail,
                                                     ZMPrismImageView ivStatus,
                                                     ZMPrismConstraintLayout layoutDetail,
                                                     ZMPrismLinearLayout layoutMessageBody,
                                                     View leftBanner,
                                                     ZMPrismTextView tvDuration,
                                                     ZMPrismTextView tvMessage,
                                                     ZMPrismTextView tvName,
                                                     ZMPrismTextView tvTime,
                                                     ViewStub vsTranscriptionView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeStatus = badgeStatus;
        this.btnResume = btnResume;
        this.btnToggle = btnToggle;
        this.btnToggleTranscription = btnToggleTranscription;
        this.iconVoicemail = iconVoicemail;
        this.ivStatus = ivStatus;
        this.layoutDetail = layoutDetail;
        this.layoutMessageBody = layoutMessageBody;
        this.leftBanner = leftBanner;
        this.tvDuration = tvDuration;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.vsTranscriptionView = vsTranscriptionView;
    }

    /**
     * Returns the outer layout given to bind, which on the inflate paths is the freshly inflated
     * root.
     */
    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is attached
     * nowhere; the caller must add it to a container itself.
     */
    public static ZmPbxChatmailSessionThreadMsgItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * false, parent may be null and only shapes the layout params.
     */
    public static ZmPbxChatmailSessionThreadMsgItemBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params from parent without
        // attaching, so the view is added at most once, by the step below.
        View root = inflater.inflate(R.layout.zm_pbx_chatmail_session_thread_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Expects rootView to be a ZMPrismConstraintLayout that holds all fifteen ids below it; a view
     * of the wrong class under one of these ids, or a root of another class, throws
     * ClassCastException instead of the missing-view error.
     */
    public static ZmPbxChatmailSessionThreadMsgItemBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before the lookup, so a break leaves id at the view that failed;
        // when every lookup succeeds, the return exits before the throw after the block is
        // reached.
        missingId: {
            id = R.id.avatar;
            ZMPrismAvatarView avatar = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.badgeStatus;
            ZMPrismTextBadgeImageView badgeStatus = (ZMPrismTextBadgeImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeStatus == null) {
                break missingId;
            }

            id = R.id.btnResume;
            ZMPrismButton btnResume = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnResume == null) {
                break missingId;
            }

            id = R.id.btnToggle;
            AudioPlayerControllerButton btnToggle = (AudioPlayerControllerButton) ViewBindings.findChildViewById(rootView, id);
            if (btnToggle == null) {
                break missingId;
            }

            id = R.id.btnToggleTranscription;
            ZMPrismButton btnToggleTranscription = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnToggleTranscription == null) {
                break missingId;
            }

            id = R.id.iconVoicemail;
            ZMPrismImageView iconVoicemail = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconVoicemail == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ZMPrismImageView ivStatus = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            ZMPrismConstraintLayout layoutDetail = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.layoutMessageBody;
            ZMPrismLinearLayout layoutMessageBody = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMessageBody == null) {
                break missingId;
            }

            id = R.id.leftBanner;
            // Kept as a plain View, so there is no cast and any view class with this id is
            // accepted.
            View leftBanner = ViewBindings.findChildViewById(rootView, id);
            if (leftBanner == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            ZMPrismTextView tvDuration = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            ZMPrismTextView tvMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvName;
            ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ZMPrismTextView tvTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vsTranscriptionView;
            ViewStub vsTranscriptionView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsTranscriptionView == null) {
                break missingId;
            }

            // The root is cast only here, after all fifteen lookups have succeeded.
            return new ZmPbxChatmailSessionThreadMsgItemBinding((ZMPrismConstraintLayout) rootView,
                    avatar, badgeStatus, btnResume, btnToggle, btnToggleTranscription, iconVoicemail,
                    ivStatus, layoutDetail, layoutMessageBody, leftBanner, tvDuration, tvMessage,
                    tvName, tvTime, vsTranscriptionView);
        }
        // Example: if avatar and badgeStatus are found but btnResume is not, id still holds
        // R.id.btnResume, and getResourceName turns it into a name of the package:id/btnResume
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
