/*
 * Holds direct references to the six child views of the transfer meeting item plus layout. The
 * root is a ZMPrismLinearLayout, with three ZMPrismButton controls, a ZMPrismImageView and two
 * ZMPrismTextView fields. The field names match ZmTransferMeetingItemBinding, but the two are
 * separate classes with different view types and cannot stand in for each other. Inflation reads
 * R.layout.zm_transfer_meeting_item_plus and hands the root to bind, which resolves each child
 * once and calls the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmTransferMeetingItemPlusBinding implements ViewBinding {
    /**
     * getRoot returns this with its ZMPrismLinearLayout type, so callers need no cast.
     */
    @NonNull
    private final ZMPrismLinearLayout rootView;

    @NonNull
    public final ZMPrismButton btnConnectCompanionMode;

    @NonNull
    public final ZMPrismButton btnTransferSwitch;

    @NonNull
    public final ZMPrismButton btnTransferSwitchToMyDevice;

    @NonNull
    public final ZMPrismImageView imgInProgress;

    @NonNull
    public final ZMPrismTextView txtMeetingTopic;

    @NonNull
    public final ZMPrismTextView txtTransferDescription;

    @NonNull
    public static ZmTransferMeetingItemPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmTransferMeetingItemPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches the root and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zm_transfer_meeting_item_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ZMPrismLinearLayout getRoot() {
        return rootView;
    }

    private ZmTransferMeetingItemPlusBinding(@NonNull ZMPrismLinearLayout rootView,
            @NonNull ZMPrismButton btnConnectCompanionMode,
            @NonNull ZMPrismButton btnTransferSwitch,
            @NonNull ZMPrismButton btnTransferSwitchToMyDevice,
            @NonNull ZMPrismImageView imgInProgress, @NonNull ZMPrismTextView txtMeetingTopic,
            @NonNull ZMPrismTextView txtTransferDescription) {
        this.rootView = rootView;
        this.btnConnectCompanionMode = btnConnectCompanionMode;
        this.btnTransferSwitch = btnTransferSwitch;
        this.btnTransferSwitchToMyDevice = btnTransferSwitchToMyDevice;
        this.imgInProgress = imgInProgress;
        this.txtMeetingTopic = txtMeetingTopic;
        this.txtTransferDescription = txtTransferDescription;
    }

    @NonNull
    public static ZmTransferMeetingItemPlusBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its id.
        int id;
        // The first failed lookup breaks out with id left at that view; if txtMeetingTopic is
        // absent, id holds R.id.txtMeetingTopic and the last lookup is never tried.
        missingId: {
            id = R.id.btnConnectCompanionMode;
            // A view with this id that is not a ZMPrismButton throws ClassCastException here,
            // bypassing the missing-view message; the image and text view lookups below follow the
            // same rule.
            ZMPrismButton btnConnectCompanionMode = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
            if (btnConnectCompanionMode == null) {
                break missingId;
            }

            id = R.id.btnTransferSwitch;
            ZMPrismButton btnTransferSwitch = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
            if (btnTransferSwitch == null) {
                break missingId;
            }

            id = R.id.btnTransferSwitchToMyDevice;
            ZMPrismButton btnTransferSwitchToMyDevice = (ZMPrismButton)ViewBindings.findChildViewById(rootView, id);
            if (btnTransferSwitchToMyDevice == null) {
                break missingId;
            }

            id = R.id.imgInProgress;
            ZMPrismImageView imgInProgress = (ZMPrismImageView)ViewBindings.findChildViewById(rootView, id);
            if (imgInProgress == null) {
                break missingId;
            }

            id = R.id.txtMeetingTopic;
            ZMPrismTextView txtMeetingTopic = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtMeetingTopic == null) {
                break missingId;
            }

            id = R.id.txtTransferDescription;
            ZMPrismTextView txtTransferDescription = (ZMPrismTextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTransferDescription == null) {
                break missingId;
            }

            // The root is cast to ZMPrismLinearLayout only after all six children are found, so a
            // wrong root type is detected last.
            return new ZmTransferMeetingItemPlusBinding((ZMPrismLinearLayout) rootView,
                    btnConnectCompanionMode, btnTransferSwitch, btnTransferSwitchToMyDevice,
                    imgInProgress, txtMeetingTopic, txtTransferDescription);
        }
        // getResourceName converts the failed id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
