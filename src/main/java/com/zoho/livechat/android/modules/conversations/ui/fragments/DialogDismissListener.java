package com.zoho.livechat.android.modules.conversations.ui.fragments;

import android.app.Activity;

import app.schedule.BaseFragment;
import chat.ui.ChatFragment2;

/** Dialog button listener: clears the pre-chat fragment's awaiting flag, or finishes the host activity. */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    public final int type;
    public final BaseFragment target;

    public DialogDismissListener(BaseFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // Type 0 requires a DorvenoFormFragment target; any other type requires a ChatFragment2,
        // or the cast fails.
        switch (type) {
            case 0:
                ((DorvenoFormFragment) target).awaitingResult = false;
                break;
            default: {
                Activity activity = ((ChatFragment2) target).getActivity();
                // A detached fragment has no activity, so nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
