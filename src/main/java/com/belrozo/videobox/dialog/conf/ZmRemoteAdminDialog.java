/*
 * Shows a cancelable one-button alert whose title either announces that a remote admin or
 * assistant joined or gives a hint for an admin or assistant item, chosen by a role string. The
 * role serves both as the fragment tag and as the "tag" argument that onCreateDialog reads back to
 * pick the title.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZmAlertDialog;
import us.zoom.uicommon.fragment.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class ZmRemoteAdminDialog extends ZMDialogFragment {
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_ASSISTANT = "assistant";
    public static final String ADMIN_ITEM_TAG = "adminitem";
    public static final String ASSISTANT_ITEM_TAG = "assistantitem";
    private static final String ARG_TAG = "tag";

    public ZmRemoteAdminDialog() {
    }

    /**
     * A null manager shows nothing. Using the role as the fragment tag lets the static dismiss
     * remove the dialog later by passing the same role.
     */
    public static void showDialog(FragmentManager fragmentManager, String role) {
        if (fragmentManager != null) {
            if (shouldShow(fragmentManager, role, (Bundle)null)) {
                ZmRemoteAdminDialog dialog = new ZmRemoteAdminDialog();
                Bundle bundle = new Bundle();
                bundle.putString("tag", role);
                dialog.setArguments(bundle);
                dialog.show(fragmentManager, role);
            }
        }
    }

    /**
     * Returns false without doing anything when the manager is null; otherwise returns what the
     * base dismiss reports.
     */
    public static boolean dismiss(FragmentManager fragmentManager, String tag) {
        return fragmentManager == null ? false : ZMDialogFragment.dismiss(fragmentManager, tag);
    }

    /**
     * Worked example: "assistantitem" gives the assistant item hint. null, "" or any unknown role
     * falls back to the admin join title, because TextUtils.equals treats null as unequal to each
     * of these strings.
     */
    public static int getTitleRes(String tag) {
        String role = tag;
        if (TextUtils.equals(tag, "admin")) {
            return R.string.zm_msg_meeting_remote_admin_join_113385;
        } else if (TextUtils.equals(role, "assistant")) {
            return R.string.zm_assistant_admin_join_255811;
        } else if (TextUtils.equals(role, "adminitem")) {
            return R.string.zm_remote_admin_item_hint_304234;
        } else {
            return TextUtils.equals(role, "assistantitem") ? R.string.zm_remote_assistant_item_hint_304234 : R.string.zm_msg_meeting_remote_admin_join_113385;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return this.createEmptyDialog();
        } else {
            Bundle arg = this.getArguments();
            // Stays "" when no arguments were set. A missing "tag" key makes getString return
            // null, and both cases map to the default title.
            String tag = "";
            if (arg != null) {
                tag = arg.getString("tag");
            }

            // The OK button's listener does nothing itself, and setCancelable(true) also lets the
            // dialog be cancelled.
            ZmAlertDialog.Builder builder = (new ZmAlertDialog.Builder(activity)).setCancelable(true).setTitle(getTitleRes(tag)).setNegativeButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            return builder.create();
        }
    }
}
