/*
 * Binds the twenty-three views of layout zm_pbx_chatmail_shared_msg_detail_view to final typed
 * fields, so callers can reach them without repeated lookups. The inflate overloads create the
 * view tree and pass it to bind, while bind can also wrap a tree built elsewhere. bind checks the
 * ids one by one in a fixed order and either returns a complete binding or throws for the first id
 * it cannot find, so a binding never has a null field. Apart from these references the class keeps
 * no state.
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
 * All public fields are final and assigned once, so each keeps the view object found at bind time
 * for as long as the binding lives, even if that view later leaves the tree.
 */
public final class ZmPbxChatmailSharedMsgDetailViewBinding implements ViewBinding {
    /**
     * Private, exposed only through getRoot; it is the same view that bind searched, cast to
     * ZMPrismConstraintLayout.
     */
    private final ZMPrismConstraintLayout rootView;

    public final ZMPrismAvatarView avatar;

    public final ZMPrismTextBadgeImageView badgeStatus;

    public final ZMPrismButton btnResume;

    public final AudioPlayerControllerButton btnToggle;

    /**
     * Typed as ZMPrismButton, so the view found under btnViewTranscription must be that class or a
     * subclass, or the cast in bind fails.
     */
    public final ZMPrismButton btnViewTranscription;

    /**
     * A plain View, so any widget class with the divider id satisfies bind.
     */
    public final View divider;

    public final ZMPrismImageView iconShare;

    public final ZMPrismImageView iconVoicemail;

    public final ZMPrismImageView ivStatus;

    public final ZMPrismLinearLayout layoutDeletedMessage;

    public final ZMPrismLinearLayout layoutMessageBody;

    /**
     * Shares the root's class but is a separate nested view: lookups search only the descendants
     * of rootView, so the root's own id never satisfies this or any other field.
     */
    public final ZMPrismConstraintLayout layoutSharedMsgBody;

    public final View leftBanner;

    public final ZMPrismTextView tvDeletedMessage;

    public final ZMPrismTextView tvDuration;

    public final ZMPrismTextView tvMessage;

    public final ZMPrismTextView tvName;

    public final ZMPrismTextView tvOriginalGroupName;

    public final ZMPrismTextView tvOriginalName;

    public final ZMPrismTextView tvOriginalTime;

    public final ZMPrismTextView tvSharePrefixTitle;

    public final ZMPrismTextView tvTime;

    /**
     * Holds the ViewStub placeholder itself; the transcription layout it stands for is created
     * only when the stub is inflated, and this field is not updated to point at that result.
     */
    public final ViewStub vsTranscriptionView;

    /**
     * Private, so callers must go through bind, which has already confirmed every argument is
     * non-null; the constructor checks nothing itself.
     */
    private ZmPbxChatmailSharedMsgDetailViewBinding(ZMPrismConstraintLayout rootView,
                                                    ZMPrismAvatarView avatar,
                                                    ZMPrismTextBadgeImageView badgeStatus,
                                                    ZMPrismButton btnResume,
                                                    AudioPlayerControllerButton btnToggle,
                                                    ZMPrismButton btnViewTranscription,
                                                    View divider,
                                                    ZMPrismImageView iconShare,
                                                    ZMPrismImageView iconVoicemail,
                                                    ZMPrismImageView ivStatus,
                                                    ZMPrismLinearLayout layoutDeletedMessage,
                                                    ZMPrismLinearLayout layoutMessageBody,
                                                    ZMPrismConstraintLayout layoutSharedMsgBody,
                                                    View leftBanner,
                                                    ZMPrismTextView tvDeletedMessage,
                                                    ZMPrismTextView tvDuration,
                                                    ZMPrismTextView tvMessage,
                                                    ZMPrismTextView tvName,
                                                    ZMPrismTextView tvOriginalGroupName,
                                                    ZMPrismTextView tvOriginalName,
                                                    ZMPrismTextView tvOriginalTime,
                                                    ZMPrismTextView tvSharePrefixTitle,
                                                    ZMPrismTextView tvTime,
                                                    ViewStub vsTranscriptionView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeStatus = badgeStatus;
        this.btnResume = btnResume;
        this.btnToggle = btnToggle;
        this.btnViewTranscription = btnViewTranscription;
        this.divider = divider;
        this.iconShare = iconShare;
        this.iconVoicemail = iconVoicemail;
        this.ivStatus = ivStatus;
        this.layoutDeletedMessage = layoutDeletedMessage;
        this.layoutMessageBody = layoutMessageBody;
        this.layoutSharedMsgBody = layoutSharedMsgBody;
        this.leftBanner = leftBanner;
        this.tvDeletedMessage = tvDeletedMessage;
        this.tvDuration = tvDuration;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvOriginalGroupName = tvOriginalGroupName;
        this.tvOriginalName = tvOriginalName;
        this.tvOriginalTime = tvOriginalTime;
        this.tvSharePrefixTitle = tvSharePrefixTitle;
        this.tvTime = tvTime;
        this.vsTranscriptionView = vsTranscriptionView;
    }

    /**
     * Returns the root given to bind; on the inflate paths this is the newly inflated layout.
     */
    @Override
    public ZMPrismConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the returned root has no parent and no layout
     * params taken from a container.
     */
    public static ZmPbxChatmailSharedMsgDetailViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because it receives addView; with
     * false it may be null and serves only for layout params.
     */
    public static ZmPbxChatmailSharedMsgDetailViewBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflating with parent but false lets LayoutInflater derive layout params from parent
        // without attaching, which leaves attachment to the explicit addView below, so the view is
        // added only once.
        View root = inflater.inflate(R.layout.zm_pbx_chatmail_shared_msg_detail_view, parent, false);
        // Attachment happens before bind, so if a view is missing the root stays inside parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind leaves the caller with no binding object, only the inflated
        // tree.
        return bind(root);
    }

    /**
     * rootView must be a ZMPrismConstraintLayout with all twenty-three ids among its descendants;
     * a found view of the wrong class, or a root of another class, raises ClassCastException
     * rather than the missing-view error.
     */
    public static ZmPbxChatmailSharedMsgDetailViewBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Because each step assigns id before its lookup, breaking out leaves id at the failing
        // view; the successful path returns from inside the block, so the code after it runs only
        // on a break.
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

            id = R.id.btnViewTranscription;
            ZMPrismButton btnViewTranscription = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnViewTranscription == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast is needed here since the field type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iconShare;
            ZMPrismImageView iconShare = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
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

            id = R.id.layoutDeletedMessage;
            ZMPrismLinearLayout layoutDeletedMessage = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDeletedMessage == null) {
                break missingId;
            }

            id = R.id.layoutMessageBody;
            ZMPrismLinearLayout layoutMessageBody = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMessageBody == null) {
                break missingId;
            }

            id = R.id.layoutSharedMsgBody;
            // Checked after layoutMessageBody and before leftBanner; the order only decides which
            // id is named when several are missing.
            ZMPrismConstraintLayout layoutSharedMsgBody = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSharedMsgBody == null) {
                break missingId;
            }

            id = R.id.leftBanner;
            // Another untyped View lookup, so only presence is checked, never class.
            View leftBanner = ViewBindings.findChildViewById(rootView, id);
            if (leftBanner == null) {
                break missingId;
            }

            id = R.id.tvDeletedMessage;
            ZMPrismTextView tvDeletedMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeletedMessage == null) {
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

            id = R.id.tvOriginalGroupName;
            ZMPrismTextView tvOriginalGroupName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalGroupName == null) {
                break missingId;
            }

            id = R.id.tvOriginalName;
            ZMPrismTextView tvOriginalName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalName == null) {
                break missingId;
            }

            id = R.id.tvOriginalTime;
            ZMPrismTextView tvOriginalTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalTime == null) {
                break missingId;
            }

            id = R.id.tvSharePrefixTitle;
            ZMPrismTextView tvSharePrefixTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSharePrefixTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ZMPrismTextView tvTime = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vsTranscriptionView;
            // Last check; when the stub is absent this is the id reported, and reaching past it
            // means every field is non-null.
            ViewStub vsTranscriptionView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsTranscriptionView == null) {
                break missingId;
            }

            // The root cast is done only after all twenty-three lookups have succeeded.
            return new ZmPbxChatmailSharedMsgDetailViewBinding((ZMPrismConstraintLayout) rootView,
                    avatar, badgeStatus, btnResume, btnToggle, btnViewTranscription, divider,
                    iconShare, iconVoicemail, ivStatus, layoutDeletedMessage, layoutMessageBody,
                    layoutSharedMsgBody, leftBanner, tvDeletedMessage, tvDuration, tvMessage, tvName,
                    tvOriginalGroupName, tvOriginalName, tvOriginalTime, tvSharePrefixTitle, tvTime,
                    vsTranscriptionView);
        }
        // Example: if every view up to ivStatus is found but layoutDeletedMessage is not, id holds
        // R.id.layoutDeletedMessage and getResourceName gives a name of the
        // package:id/layoutDeletedMessage form.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name, so callers
        // that catch that type also catch a layout that is missing a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
