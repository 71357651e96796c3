/*
 * Shows the permission alert with the livechat positive and negative labels and the activity's
 * theme color. A SettingsDialogListener carrying the given request code is supplied alongside the
 * positive label.
 */
package app.livechat.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import dialogs.AlertDialogFactory;

public class PermissionDialogs {

    /**
     * The siq_permission preferences are opened when this class is first loaded, so the
     * application from MobilistenInitProvider must already exist by then.
     */
    public static final SharedPreferences permissionPreferences = MobilistenInitProvider.Companion.getApplication().getSharedPreferences("siq_permission", Context.MODE_PRIVATE);

    public static android.app.AlertDialog showPermissionDialog(final FragmentActivity activity, final int requestCode, String desc) {
        return AlertDialogFactory.showAlertDialog(activity, null, desc, activity.getResources().getString(R.string.livechat_permission_positive), new SettingsDialogListener(activity, requestCode), ThemeUtils.getThemeColor(activity), activity.getResources().getString(R.string.livechat_permission_negative),
                null, null, null, null, true);
    }
}
