/*
 * Dialog button handler that opens the system app-details settings screen for this app's package.
 * It uses startActivityForResult with the stored request code, so the activity receives a result
 * when the user returns, then dismisses the dialog.
 */
package app.livechat.tasks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zoho.livechat.android.utils.MobilistenUtil;

public class SettingsDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int requestCode;

    public SettingsDialogListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", MobilistenUtil.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode, null);
        dialog.dismiss();
    }

}
