/*
 * Dialog button handler that opens a system settings screen for this app's own package, using the
 * activity passed in at construction. Which screen opens depends on the platform version.
 */
package app.details;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity;

public final class AudioSettingsDialogClick implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioDetailsActivity activity = this.activity;

        // If the screen cannot be started, for example because no activity resolves the intent,
        // the exception is printed and swallowed, so the click never crashes the dialog.
        try {
            // API 31 and up gets the battery-optimization exemption request, and older versions
            // get the app details screen. Both address the package through a package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used both for the package name and to start the settings screen.
     */
    public final AudioDetailsActivity activity;

    public AudioSettingsDialogClick(AudioDetailsActivity activity) {
        this.activity = activity;
    }
}
