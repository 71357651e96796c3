package com.velrino.aol.utilities;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user that the password was reset; its OK button opens the given screen (the sign-in
 * screen) in place of the stack that led here.
 */
public class CustomDialogToShowPasswordReset
{
    private final Activity activity;
    private final String message;
    private final Class<? extends Activity> nextActivity;

    public CustomDialogToShowPasswordReset(Activity activity, String message, Class<? extends Activity> nextActivity)
    {
        this.activity = activity;
        this.message = message;
        this.nextActivity = nextActivity;
    }

    public void show()
    {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(activity, nextActivity);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                })
                .show();
    }
}
