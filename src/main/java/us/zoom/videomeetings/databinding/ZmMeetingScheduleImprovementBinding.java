/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each one
 * without repeated lookups. The static bind method searches the given root for each required child
 * by resource ID, in a fixed order, and casts it to its expected class. If any child is absent,
 * binding stops at once and throws a NullPointerException that names the missing resource. The
 * static inflate method inflates the layout into a required parent and then binds against that
 * parent, so the parent becomes the stored root. The private constructor only stores what bind has
 * already found and checked, and no field changes after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.DateTimeTextView;
import us.zoom.zmsg.view.mm.message.LimitLengthTextView;

/**
 * ViewBinding类，用于管理zm_meeting_schedule_improvement布局的绑定
 */
public final class ZmMeetingScheduleImprovementBinding implements ViewBinding {
    /**
     * The view that bind searched, returned unchanged by getRoot; when the binding comes from
     * inflate, this is the parent passed in, not a view created by the inflation.
     */
    @NonNull
    private final View rootView;

    /**
     * Every public field below is final and non-null once construction finishes, because bind
     * throws before construction if any lookup returns null; callers can use the fields without
     * null checks.
     */
    @NonNull
    public final ConstraintLayout actionsViewGroup;

    @NonNull
    public final ZMPrismButton aiImage;

    @NonNull
    public final LinearLayout attachmentGroupView;

    @NonNull
    public final ImageView attachmentImage;

    @NonNull
    public final TextView attachmentsText;

    /**
     * A ConstraintLayout guideline, kept as its own type rather than a generic View so its guide
     * position can be set through the field.
     */
    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final FrameLayout bottomViewGroup;

    @NonNull
    public final ZMPrismButton btnChat;

    @NonNull
    public final LinearLayout cardRoot;

    @NonNull
    public final DateTimeTextView dateTimeText;

    @NonNull
    public final TextView docLabelText;

    /**
     * Held as a plain View because bind applies no cast to it, so any view class with this ID is
     * accepted; the field name is kept exactly as it is spelled in the code.
     */
    @NonNull
    public final View hostDevider;

    @NonNull
    public final ZMPrismAvatarView hostImage;

    @NonNull
    public final LinearLayout meetingInfoLayout;

    @NonNull
    public final LimitLengthTextView messageText;

    @NonNull
    public final LinearLayout panelAvatars;

    @NonNull
    public final LinearLayout panelMembers;

    @NonNull
    public final ZMCommonTextView participantsText;

    @NonNull
    public final ImageView pendingImage;

    @NonNull
    public final ZMCommonTextView pendingText;

    /**
     * The field name is the camel-case form of the resource ID play_img used in bind, so a search
     * for the ID will not find the field by its name.
     */
    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView recordStatusText;

    @NonNull
    public final ImageView recordingImage;

    @NonNull
    public final ImageView recordingPreviewImage;

    @NonNull
    public final ConstraintLayout recordingPreviewLayout;

    /**
     * Like hostDevider, this is stored as a plain View with no cast in bind, and the spelling
     * matches the resource ID.
     */
    @NonNull
    public final View recoredPreviewDivider;

    @NonNull
    public final ImageView recurringImage;

    @NonNull
    public final ZMCommonTextView recurringLabel;

    @NonNull
    public final ConstraintLayout recurringLayout;

    @NonNull
    public final ConstraintLayout restrictedHintLayout;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final ImageView summaryImage;

    @NonNull
    public final ZMCommonTextView timestampText;

    @NonNull
    public final ImageView transcriptImage;

    @NonNull
    public final ZMPrismTextView txtCanceled;

    @NonNull
    public final ZMCommonTextView txtMeetingTitle;

    @NonNull
    public final ZMCommonTextView txtMoreCount;

    /**
     * Private, so bind is the only path to an instance, and every argument has already passed
     * bind's null check; the argument order must match the call in bind, because several
     * parameters share a type and a swap would still compile.
     */
    private ZmMeetingScheduleImprovementBinding(@NonNull View rootView,
            @NonNull ConstraintLayout actionsViewGroup,
            @NonNull ZMPrismButton aiImage,
            @NonNull LinearLayout attachmentGroupView,
            @NonNull ImageView attachmentImage,
            @NonNull TextView attachmentsText,
            @NonNull Guideline bottomGuide,
            @NonNull FrameLayout bottomViewGroup,
            @NonNull ZMPrismButton btnChat,
            @NonNull LinearLayout cardRoot,
            @NonNull DateTimeTextView dateTimeText,
            @NonNull TextView docLabelText,
            @NonNull View hostDevider,
            @NonNull ZMPrismAvatarView hostImage,
            @NonNull LinearLayout meetingInfoLayout,
            @NonNull LimitLengthTextView messageText,
            @NonNull LinearLayout panelAvatars,
            @NonNull LinearLayout panelMembers,
            @NonNull ZMCommonTextView participantsText,
            @NonNull ImageView pendingImage,
            @NonNull ZMCommonTextView pendingText,
            @NonNull ImageView playImg,
            @NonNull TextView recordStatusText,
            @NonNull ImageView recordingImage,
            @NonNull ImageView recordingPreviewImage,
            @NonNull ConstraintLayout recordingPreviewLayout,
            @NonNull View recoredPreviewDivider,
            @NonNull ImageView recurringImage,
            @NonNull ZMCommonTextView recurringLabel,
            @NonNull ConstraintLayout recurringLayout,
            @NonNull ConstraintLayout restrictedHintLayout,
            @NonNull Button shareButton,
            @NonNull ImageView summaryImage,
            @NonNull ZMCommonTextView timestampText,
            @NonNull ImageView transcriptImage,
            @NonNull ZMPrismTextView txtCanceled,
            @NonNull ZMCommonTextView txtMeetingTitle,
            @NonNull ZMCommonTextView txtMoreCount) {
        this.rootView = rootView;
        this.actionsViewGroup = actionsViewGroup;
        this.aiImage = aiImage;
        this.attachmentGroupView = attachmentGroupView;
        this.attachmentImage = attachmentImage;
        this.attachmentsText = attachmentsText;
        this.bottomGuide = bottomGuide;
        this.bottomViewGroup = bottomViewGroup;
        this.btnChat = btnChat;
        this.cardRoot = cardRoot;
        this.dateTimeText = dateTimeText;
        this.docLabelText = docLabelText;
        this.hostDevider = hostDevider;
        this.hostImage = hostImage;
        this.meetingInfoLayout = meetingInfoLayout;
        this.messageText = messageText;
        this.panelAvatars = panelAvatars;
        this.panelMembers = panelMembers;
        this.participantsText = participantsText;
        this.pendingImage = pendingImage;
        this.pendingText = pendingText;
        this.playImg = playImg;
        this.recordStatusText = recordStatusText;
        this.recordingImage = recordingImage;
        this.recordingPreviewImage = recordingPreviewImage;
        this.recordingPreviewLayout = recordingPreviewLayout;
        this.recoredPreviewDivider = recoredPreviewDivider;
        this.recurringImage = recurringImage;
        this.recurringLabel = recurringLabel;
        this.recurringLayout = recurringLayout;
        this.restrictedHintLayout = restrictedHintLayout;
        this.shareButton = shareButton;
        this.summaryImage = summaryImage;
        this.timestampText = timestampText;
        this.transcriptImage = transcriptImage;
        this.txtCanceled = txtCanceled;
        this.txtMeetingTitle = txtMeetingTitle;
        this.txtMoreCount = txtMoreCount;
    }

    /**
     * Returns the view given to bind, which for an inflate-created binding is the caller's parent
     * container rather than a new child.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up 37 children in declaration order and builds the binding only if all are found. A
     * found view of the wrong class fails with a ClassCastException at its cast, not with the
     * missing-ID message.
     */
    @NonNull
    public static ZmMeetingScheduleImprovementBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the ID of the
        // lookup that failed; each step reassigns it before its lookup.
        int id = R.id.actionsViewGroup;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below; normal completion cannot reach the end of the block, because its last statement
        // returns. The label and the later local variable share a name legally, because Java keeps
        // labels and variables in separate namespaces.
        missingId: {
            // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null
            // when nothing matches, which each null check here turns into a break.
            ConstraintLayout actionsViewGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsViewGroup == null) {
                break missingId;
            }

            id = R.id.aiImage;
            ZMPrismButton aiImage = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (aiImage == null) {
                break missingId;
            }

            id = R.id.attachmentGroupView;
            LinearLayout attachmentGroupView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (attachmentGroupView == null) {
                break missingId;
            }

            id = R.id.attachmentImage;
            ImageView attachmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentImage == null) {
                break missingId;
            }

            id = R.id.attachmentsText;
            TextView attachmentsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentsText == null) {
                break missingId;
            }

            id = R.id.bottomGuide;
            Guideline bottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.bottomViewGroup;
            FrameLayout bottomViewGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomViewGroup == null) {
                break missingId;
            }

            id = R.id.btnChat;
            ZMPrismButton btnChat = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.cardRoot;
            LinearLayout cardRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.dateTimeText;
            DateTimeTextView dateTimeText = (DateTimeTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTimeText == null) {
                break missingId;
            }

            id = R.id.docLabelText;
            TextView docLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (docLabelText == null) {
                break missingId;
            }

            id = R.id.hostDevider;
            // No cast is needed because the field is typed as View.
            View hostDevider = ViewBindings.findChildViewById(rootView, id);
            if (hostDevider == null) {
                break missingId;
            }

            id = R.id.hostImage;
            ZMPrismAvatarView hostImage = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (hostImage == null) {
                break missingId;
            }

            id = R.id.meetingInfoLayout;
            LinearLayout meetingInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (meetingInfoLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            LimitLengthTextView messageText = (LimitLengthTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.panelAvatars;
            LinearLayout panelAvatars = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelAvatars == null) {
                break missingId;
            }

            id = R.id.panelMembers;
            LinearLayout panelMembers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMembers == null) {
                break missingId;
            }

            id = R.id.participantsText;
            ZMCommonTextView participantsText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (participantsText == null) {
                break missingId;
            }

            id = R.id.pendingImage;
            ImageView pendingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pendingImage == null) {
                break missingId;
            }

            id = R.id.pendingText;
            ZMCommonTextView pendingText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (pendingText == null) {
                break missingId;
            }

            // Example of a failure path: if this lookup returns null, id still holds
            // R.id.play_img, so the exception message names that resource and not the ID of any
            // earlier lookup.
            id = R.id.play_img;
            ImageView playImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImg == null) {
                break missingId;
            }

            id = R.id.recordStatusText;
            TextView recordStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recordStatusText == null) {
                break missingId;
            }

            id = R.id.recordingImage;
            ImageView recordingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recordingImage == null) {
                break missingId;
            }

            id = R.id.recordingPreviewImage;
            ImageView recordingPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recordingPreviewImage == null) {
                break missingId;
            }

            id = R.id.recordingPreviewLayout;
            ConstraintLayout recordingPreviewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recordingPreviewLayout == null) {
                break missingId;
            }

            id = R.id.recoredPreviewDivider;
            View recoredPreviewDivider = ViewBindings.findChildViewById(rootView, id);
            if (recoredPreviewDivider == null) {
                break missingId;
            }

            id = R.id.recurringImage;
            ImageView recurringImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recurringImage == null) {
                break missingId;
            }

            id = R.id.recurringLabel;
            ZMCommonTextView recurringLabel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (recurringLabel == null) {
                break missingId;
            }

            id = R.id.recurringLayout;
            ConstraintLayout recurringLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recurringLayout == null) {
                break missingId;
            }

            id = R.id.restrictedHintLayout;
            ConstraintLayout restrictedHintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (restrictedHintLayout == null) {
                break missingId;
            }

            id = R.id.shareButton;
            Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.summaryImage;
            ImageView summaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (summaryImage == null) {
                break missingId;
            }

            id = R.id.timestampText;
            ZMCommonTextView timestampText = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (timestampText == null) {
                break missingId;
            }

            id = R.id.transcriptImage;
            ImageView transcriptImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (transcriptImage == null) {
                break missingId;
            }

            id = R.id.txtCanceled;
            ZMPrismTextView txtCanceled = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCanceled == null) {
                break missingId;
            }

            id = R.id.txtMeetingTitle;
            ZMCommonTextView txtMeetingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 37 children were found and cast
            // without error.
            id = R.id.txtMoreCount;
            ZMCommonTextView txtMoreCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCount == null) {
                break missingId;
            }

            // Passes the views in exactly the constructor's parameter order; adding a view to the
            // layout binding means adding a field, a constructor parameter, an assignment, a
            // lookup step and an argument here, all in matching positions.
            return new ZmMeetingScheduleImprovementBinding(rootView, actionsViewGroup, aiImage,
                    attachmentGroupView, attachmentImage, attachmentsText, bottomGuide,
                    bottomViewGroup, btnChat, cardRoot, dateTimeText, docLabelText,
                    hostDevider, hostImage, meetingInfoLayout, messageText, panelAvatars,
                    panelMembers, participantsText, pendingImage, pendingText, playImg,
                    recordStatusText, recordingImage, recordingPreviewImage, recordingPreviewLayout,
                    recoredPreviewDivider, recurringImage, recurringLabel, recurringLayout,
                    restrictedHintLayout, shareButton, summaryImage, timestampText, transcriptImage,
                    txtCanceled, txtMeetingTitle, txtMoreCount);
        }
        // Reached only by a break, with id set to the failed lookup's ID; getResourceName returns
        // the full package:type/entry form and throws Resources.NotFoundException if the ID is
        // unknown to the root view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing layout child as a NullPointerException whose message ends with the
        // resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Both inflation and binding happen here; the layout is always attached to parent, and the
     * returned binding's root is parent itself.
     */
    @NonNull
    public static ZmMeetingScheduleImprovementBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before any inflation, with the message "parent"; a null
        // inflater fails when its inflate method is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent; the returned view is ignored because lookups run against parent instead.
        inflater.inflate(R.layout.zm_meeting_schedule_improvement, parent);
        // Binding against parent means the lookups search every child of parent, including any
        // that were there before this inflation.
        return bind(parent);
    }
}
