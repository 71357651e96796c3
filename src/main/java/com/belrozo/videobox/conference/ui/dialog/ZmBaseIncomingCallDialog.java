/*
 * Turns a serialized invitation from the arguments into an accept-or-decline alert. The invitation
 * is parsed while the dialog is built and kept in invitationItem. Accept passes it to the abstract
 * acceptCall. A missing activity, missing bytes or unparsable bytes each yield an empty dialog.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.ptapp.PTAppProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * An invitation to a meeting, read from the "invitation" argument: Accept hands it to the
 * subclass, Decline closes the dialog.
 */
public abstract class ZmBaseIncomingCallDialog extends ZMDialogFragment {

    /**
     * Null until onCreateDialog parses the argument successfully. It keeps its old value when
     * parsing fails.
     */
    @Nullable
    protected PTAppProtos.InvitationItem invitationItem;

    public abstract void acceptCall(PTAppProtos.InvitationItem data);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // The invitation travels as protocol-buffer bytes stored as a Serializable; missing
        // arguments or key give null.
        byte[] bytes = args == null ? null : (byte[]) args.getSerializable("invitation");
        if (activity == null || bytes == null) {
            return createEmptyDialog();
        }
        try {
            invitationItem = PTAppProtos.InvitationItem.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return createEmptyDialog();
        }
        // A local copy makes the Accept lambda capture this parsed invitation, not whatever the
        // field holds at click time.
        PTAppProtos.InvitationItem invitation = invitationItem;
        return new ZmAlertDialog.Builder(activity)
                .setTitle(R.string.zm_incoming_call_title)
                .setMessage(getString(R.string.zm_incoming_call_meeting, invitation.getMeetingNumber()))
                .setNegativeButton(R.string.zm_incoming_call_decline, null)
                .setPositiveButton(R.string.zm_incoming_call_accept, (dialog, which) -> acceptCall(invitation))
                .create();
    }
}
