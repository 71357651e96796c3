/*
 * Binds the zm_meeting_invite layout, a LinearLayout root with a title bar, back and invite
 * buttons, a ZMEditText, a ZMAlertView, a title text view and a ViewStub. inflate creates the tree
 * and bind collects the seven children by id, failing with a NullPointerException on the first one
 * it cannot find. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

public final class ZmMeetingInviteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnInvite;

    @NonNull
    public final ZMEditText edtSelected;

    /**
     * Holds the ViewStub itself; a ViewStub removes itself from its parent when inflated, so after
     * that this field no longer refers to a view in the tree and the inflated content is not
     * reachable through it.
     */
    @NonNull
    public final ViewStub inviteBuddyListView;

    @NonNull
    public final ZMAlertView panelInviteMaxAlert;

    @NonNull
    public final LinearLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView txtTitle;

    @NonNull
    public static ZmMeetingInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMeetingInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params and returns the root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.zm_meeting_invite, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private; only bind calls it, after every argument has been checked to be non-null.
     */
    private ZmMeetingInviteBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnInvite, @NonNull ZMEditText edtSelected,
            @NonNull ViewStub inviteBuddyListView, @NonNull ZMAlertView panelInviteMaxAlert,
            @NonNull LinearLayout panelTitleBar, @NonNull ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.edtSelected = edtSelected;
        this.inviteBuddyListView = inviteBuddyListView;
        this.panelInviteMaxAlert = panelInviteMaxAlert;
        this.panelTitleBar = panelTitleBar;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ZmMeetingInviteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each stores its id first; the first null breaks out, so a
        // layout lacking both panelTitleBar and txtTitle reports only panelTitleBar.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnInvite;
            Button btnInvite = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.edtSelected;
            ZMEditText edtSelected = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSelected == null) {
                break missingId;
            }

            id = R.id.inviteBuddyListView;
            ViewStub inviteBuddyListView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (inviteBuddyListView == null) {
                break missingId;
            }

            id = R.id.panelInviteMaxAlert;
            ZMAlertView panelInviteMaxAlert = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
            if (panelInviteMaxAlert == null) {
                break missingId;
            }

            id = R.id.panelTitleBar;
            LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; any other root class gives ClassCastException.
            return new ZmMeetingInviteBinding((LinearLayout) rootView, btnBack, btnInvite,
                    edtSelected, inviteBuddyListView, panelInviteMaxAlert, panelTitleBar, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
