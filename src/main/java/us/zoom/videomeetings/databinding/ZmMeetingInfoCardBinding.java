/*
 * Binds the zm_meeting_info_card layout, a ConstraintLayout root containing two LinearLayout
 * panels and five ZMCommonTextView fields. inflate builds the view tree from the layout and
 * delegates to bind, which resolves all seven children by id, in field order, and throws if any is
 * absent. The binding holds final references, so it stays tied to one inflated tree; calling bind
 * again on the same root yields a new binding that points at the same views.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmMeetingInfoCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout panelAvatars;

    @NonNull
    public final LinearLayout panelMembers;

    @NonNull
    public final ZMCommonTextView txtMeetingChat;

    @NonNull
    public final ZMCommonTextView txtMeetingRecord;

    @NonNull
    public final ZMCommonTextView txtMeetingTime;

    @NonNull
    public final ZMCommonTextView txtMeetingTitle;

    @NonNull
    public final ZMCommonTextView txtMoreCount;

    @NonNull
    public static ZmMeetingInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root's layout attributes get no
        // parent-generated LayoutParams and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_meeting_info_card, parent, false);
        // Attachment happens after inflating so that bind always receives the card root rather
        // than the parent; parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so a binding exists only after bind has found every child; fields are assigned as
     * given with no checks of their own.
     */
    private ZmMeetingInfoCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout panelAvatars, @NonNull LinearLayout panelMembers,
            @NonNull ZMCommonTextView txtMeetingChat, @NonNull ZMCommonTextView txtMeetingRecord,
            @NonNull ZMCommonTextView txtMeetingTime, @NonNull ZMCommonTextView txtMeetingTitle,
            @NonNull ZMCommonTextView txtMoreCount) {
        this.rootView = rootView;
        this.panelAvatars = panelAvatars;
        this.panelMembers = panelMembers;
        this.txtMeetingChat = txtMeetingChat;
        this.txtMeetingRecord = txtMeetingRecord;
        this.txtMeetingTime = txtMeetingTime;
        this.txtMeetingTitle = txtMeetingTitle;
        this.txtMoreCount = txtMoreCount;
    }

    @NonNull
    public static ZmMeetingInfoCardBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the code breaks out with id still set to the missing child's id and
        // skips the remaining lookups; if all seven lookups succeed, it returns from inside the
        // block and never reaches the throw below.
        missingId: {
            id = R.id.panelAvatars;
            // The cast succeeds only if the view found under this id is a LinearLayout; a view of
            // another class raises ClassCastException rather than the missing-view error.
            LinearLayout panelAvatars = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelAvatars == null) {
                break missingId;
            }

            id = R.id.panelMembers;
            LinearLayout panelMembers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelMembers == null) {
                break missingId;
            }

            id = R.id.txtMeetingChat;
            ZMCommonTextView txtMeetingChat = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingChat == null) {
                break missingId;
            }

            id = R.id.txtMeetingRecord;
            ZMCommonTextView txtMeetingRecord = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingRecord == null) {
                break missingId;
            }

            id = R.id.txtMeetingTime;
            ZMCommonTextView txtMeetingTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTime == null) {
                break missingId;
            }

            id = R.id.txtMeetingTitle;
            ZMCommonTextView txtMeetingTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTitle == null) {
                break missingId;
            }

            id = R.id.txtMoreCount;
            ZMCommonTextView txtMoreCount = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCount == null) {
                break missingId;
            }

            return new ZmMeetingInfoCardBinding((ConstraintLayout) rootView, panelAvatars,
                    panelMembers, txtMeetingChat, txtMeetingRecord, txtMeetingTime, txtMeetingTitle,
                    txtMoreCount);
        }
        // getResourceName gives the full "package:type/entry" form, so a card lacking txtMoreCount
        // fails with "Missing required view with ID: <package>:id/txtMoreCount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
