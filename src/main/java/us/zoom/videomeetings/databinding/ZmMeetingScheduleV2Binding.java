/*
 * Binds the views of the zm_meeting_schedule_v2 layout to typed public fields, so callers can use
 * them without doing their own id lookups. inflate adds the layout's views into a parent, which is
 * required, and then hands that parent to bind. bind searches it for twenty-five child ids in a
 * fixed order and passes what it finds to the private constructor. The first id that is not found
 * stops the search and becomes an exception naming that id, so a binding exists only when every
 * field holds a view. The fields are final, so a binding reflects the view tree as it was at bind
 * time.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.DateTimeTextView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private.
 */
public final class ZmMeetingScheduleV2Binding implements ViewBinding {
    /**
     * Holds the view that bind searched. When the binding is created through inflate, this is the
     * caller's parent rather than a view taken from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final View actionDivider;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ZMPrismButton aiImage;
    @NonNull
    public final LinearLayout attachmentGroupView;
    @NonNull
    public final ZMPrismImageView attachmentImage;
    @NonNull
    public final ZMPrismTextView attachmentsText;
    @NonNull
    public final ZMPrismButton btnAction;
    @NonNull
    public final ZMPrismButton btnChat;
    @NonNull
    public final View hostDivider;
    @NonNull
    public final LinearLayout panelAvatars;
    @NonNull
    public final LinearLayout panelMembers;
    @NonNull
    public final ZMPrismImageView recordingImage;
    @NonNull
    public final ZMPrismImageView recurring;
    @NonNull
    public final ZMPrismImageView summaryImage;
    @NonNull
    public final ZMPrismImageView transcriptImage;
    @NonNull
    public final DateTimeTextView txtDate;
    @NonNull
    public final ConstraintLayout txtDatePanel;
    @NonNull
    public final ZMPrismTextView txtDuration;
    @NonNull
    public final ZMPrismTextView txtHost;
    @NonNull
    public final ZMPrismTextView txtInviteesCount;
    @NonNull
    public final ZMPrismTextView txtJoinedCount;
    @NonNull
    public final ZMPrismTextView txtMeetingStatus;
    @NonNull
    public final ZMPrismTextView txtMeetingTitle;
    @NonNull
    public final ZMPrismTextView txtMoreCount;
    @NonNull
    public final ZMPrismTextView txtStatus;

    /**
     * Many parameters share a type (fourteen are ZMPrismTextView or ZMPrismImageView), so swapping
     * two arguments in the call from bind would still compile but would wire the wrong views to
     * fields. Keep this order and the call at the end of bind in step.
     */
    private ZmMeetingScheduleV2Binding(@NonNull View rootView, @NonNull View actionDivider,
            @NonNull LinearLayout actionLayout, @NonNull ZMPrismButton aiImage,
            @NonNull LinearLayout attachmentGroupView, @NonNull ZMPrismImageView attachmentImage,
            @NonNull ZMPrismTextView attachmentsText, @NonNull ZMPrismButton btnAction,
            @NonNull ZMPrismButton btnChat, @NonNull View hostDivider,
            @NonNull LinearLayout panelAvatars, @NonNull LinearLayout panelMembers,
            @NonNull ZMPrismImageView recordingImage, @NonNull ZMPrismImageView recurring,
            @NonNull ZMPrismImageView summaryImage, @NonNull ZMPrismImageView transcriptImage,
            @NonNull DateTimeTextView txtDate, @NonNull ConstraintLayout txtDatePanel,
            @NonNull ZMPrismTextView txtDuration, @NonNull ZMPrismTextView txtHost,
            @NonNull ZMPrismTextView txtInviteesCount, @NonNull ZMPrismTextView txtJoinedCount,
            @NonNull ZMPrismTextView txtMeetingStatus, @NonNull ZMPrismTextView txtMeetingTitle,
            @NonNull ZMPrismTextView txtMoreCount, @NonNull ZMPrismTextView txtStatus) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.actionLayout = actionLayout;
        this.aiImage = aiImage;
        this.attachmentGroupView = attachmentGroupView;
        this.attachmentImage = attachmentImage;
        this.attachmentsText = attachmentsText;
        this.btnAction = btnAction;
        this.btnChat = btnChat;
        this.hostDivider = hostDivider;
        this.panelAvatars = panelAvatars;
        this.panelMembers = panelMembers;
        this.recordingImage = recordingImage;
        this.recurring = recurring;
        this.summaryImage = summaryImage;
        this.transcriptImage = transcriptImage;
        this.txtDate = txtDate;
        this.txtDatePanel = txtDatePanel;
        this.txtDuration = txtDuration;
        this.txtHost = txtHost;
        this.txtInviteesCount = txtInviteesCount;
        this.txtJoinedCount = txtJoinedCount;
        this.txtMeetingStatus = txtMeetingStatus;
        this.txtMeetingTitle = txtMeetingTitle;
        this.txtMoreCount = txtMoreCount;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind. After inflate, that view is the parent the layout was
        // added to.
        return rootView;
    }

    /**
     * Accepts any view whose descendants carry all twenty-five ids, not only a freshly inflated
     * layout. The lookups run in field order, and only the first missing id is reported even if
     * several are absent.
     */
    @NonNull
    public static ZmMeetingScheduleV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the error.
        int id;
        // The labeled block works as an early exit. A break skips the return, and control falls to
        // the throw below with id still holding the failed lookup. For example, if actionDivider
        // and actionLayout are found but aiImage is not, id equals R.id.aiImage at the break, and
        // the message names that resource.
        missingId: {
            id = R.id.actionDivider;
            View actionDivider = ViewBindings.findChildViewById(rootView, id);
            if (actionDivider == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.aiImage;
            ZMPrismButton aiImage = ViewBindings.findChildViewById(rootView, id);
            if (aiImage == null) {
                break missingId;
            }

            id = R.id.attachmentGroupView;
            LinearLayout attachmentGroupView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentGroupView == null) {
                break missingId;
            }

            id = R.id.attachmentImage;
            ZMPrismImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
            if (attachmentImage == null) {
                break missingId;
            }

            id = R.id.attachmentsText;
            ZMPrismTextView attachmentsText = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsText == null) {
                break missingId;
            }

            id = R.id.btnAction;
            ZMPrismButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.btnChat;
            ZMPrismButton btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.hostDivider;
            View hostDivider = ViewBindings.findChildViewById(rootView, id);
            if (hostDivider == null) {
                break missingId;
            }

            id = R.id.panelAvatars;
            LinearLayout panelAvatars = ViewBindings.findChildViewById(rootView, id);
            if (panelAvatars == null) {
                break missingId;
            }

            id = R.id.panelMembers;
            LinearLayout panelMembers = ViewBindings.findChildViewById(rootView, id);
            if (panelMembers == null) {
                break missingId;
            }

            id = R.id.recordingImage;
            ZMPrismImageView recordingImage = ViewBindings.findChildViewById(rootView, id);
            if (recordingImage == null) {
                break missingId;
            }

            id = R.id.recurring;
            ZMPrismImageView recurring = ViewBindings.findChildViewById(rootView, id);
            if (recurring == null) {
                break missingId;
            }

            id = R.id.summaryImage;
            ZMPrismImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
            if (summaryImage == null) {
                break missingId;
            }

            id = R.id.transcriptImage;
            ZMPrismImageView transcriptImage = ViewBindings.findChildViewById(rootView, id);
            if (transcriptImage == null) {
                break missingId;
            }

            id = R.id.txtDate;
            DateTimeTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtDatePanel;
            ConstraintLayout txtDatePanel = ViewBindings.findChildViewById(rootView, id);
            if (txtDatePanel == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            ZMPrismTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtHost;
            ZMPrismTextView txtHost = ViewBindings.findChildViewById(rootView, id);
            if (txtHost == null) {
                break missingId;
            }

            id = R.id.txtInviteesCount;
            ZMPrismTextView txtInviteesCount = ViewBindings.findChildViewById(rootView, id);
            if (txtInviteesCount == null) {
                break missingId;
            }

            id = R.id.txtJoinedCount;
            ZMPrismTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
            if (txtJoinedCount == null) {
                break missingId;
            }

            id = R.id.txtMeetingStatus;
            ZMPrismTextView txtMeetingStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingStatus == null) {
                break missingId;
            }

            id = R.id.txtMeetingTitle;
            ZMPrismTextView txtMeetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }

            id = R.id.txtMoreCount;
            ZMPrismTextView txtMoreCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCount == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            ZMPrismTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null. Argument order must
            // match the constructor's parameter list exactly.
            return new ZmMeetingScheduleV2Binding(rootView, actionDivider, actionLayout, aiImage,
                    attachmentGroupView, attachmentImage, attachmentsText, btnAction, btnChat,
                    hostDivider, panelAvatars, panelMembers, recordingImage, recurring,
                    summaryImage, transcriptImage, txtDate, txtDatePanel, txtDuration, txtHost,
                    txtInviteesCount, txtJoinedCount, txtMeetingStatus, txtMeetingTitle,
                    txtMoreCount, txtStatus);
        }
        // getResourceName gives the package-qualified type/entry form of the id, which is more
        // readable in a crash than the raw integer. It throws its own exception if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the failure, so a layout that lacks any required id fails at bind
        // time rather than leaving a field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * There is no attachToParent choice and no single-argument overload: the layout's views are
     * always added to the given parent.
     */
    @NonNull
    public static ZmMeetingScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Fails before any inflation with the message "parent". A null parent would give the views
        // nowhere to attach and nothing for bind to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated
        // views to parent. Its return value, which is the parent itself, is not needed here.
        inflater.inflate(R.layout.zm_meeting_schedule_v2, parent);
        // Binding the parent means lookups can match any of the parent's descendants with these
        // ids, including views that were already there before this call. getRoot will later return
        // the parent.
        return ZmMeetingScheduleV2Binding.bind(parent);
    }
}
