package app.livechat.tasks;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import app.dialogs.AlertDialogFactory;

public class PermissionDialogs {

    /**
     * Created when the class loads, so the init provider's context must already exist. Mode 0
     * keeps the file private.
     */
    public static final SharedPreferences permissionPreferences = MobilistenInitProvider.a_2.b().getSharedPreferences("siq_permission", 0);

    /**
     * The positive button opens app settings under requestCode. The negative button has no
     * listener.
     */
    public static androidx.appcompat.app.b_2 showPermissionDialog(final FragmentActivity activity, final int requestCode, String desc) {
        return AlertDialogFactory.createDialog(activity, null, desc, activity.getResources().getString(R.string.livechat_permission_positive), new SettingsDialogListener(activity, requestCode), ThemeUtils.getDialogTheme(activity), activity.getResources().getString(R.string.livechat_permission_negative),
                null, null, null, null, false, 16256);
    }
}
