package com.velrino.aol.utilities;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user that no code can be sent again for now (too many attempts). OK closes the
 * message, and opens the given screen when it is not the one showing it.
 */
public class CustomDialogToShowResentFailed {
    private final Activity activity;
    private final String message;
    private final Class<? extends Activity> nextActivity;

    public CustomDialogToShowResentFailed(Activity activity, String message, Class<? extends Activity> nextActivity) {
        this.activity = activity;
        this.message = message;
        this.nextActivity = nextActivity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (!nextActivity.isInstance(activity)) {
                        activity.startActivity(new Intent(activity, nextActivity));
                    }
                })
                .show();
    }
}
