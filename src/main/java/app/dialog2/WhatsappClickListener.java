/*
 * On click, dismisses the NeedHelpDialog's dialog and opens a WhatsApp send link for the support
 * number. The number comes from the app's main JSON by following the first app item, then its
 * first settings item, then that item's support number. If any step is null or empty, a fixed
 * default number is used instead. If building or starting the link throws, the listener tries
 * WhatsApp's store details page.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bratemex.aol.model.main_json.AppItem;
import com.bratemex.aol.model.main_json.SettingsItem;
import com.bratemex.aol.model.main_json.SupportWhatsupNumber;
import com.bratemex.aol.utils.AppUtils;

import java.util.List;

public final class WhatsappClickListener implements View.OnClickListener {
    public final NeedHelpDialog fragment;

    public WhatsappClickListener(NeedHelpDialog help) {
        fragment = help;
    }

    @Override
    public final void onClick(View view) {
        NeedHelpDialog help = this.fragment;
        Dialog dialog = help.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // getMainJson runs inside the try, so if it fails the store fallback runs as well.
        try {
            String supportPhone = null;
            AppUtils appUtils = AppUtils.INSTANCE;
            List<AppItem> apps = AppUtils.getMainJson(help.requireActivity()).getApp();
            SupportWhatsupNumber supportNumber = null;
            // Every level may be null or empty, and firstOrNull returns null for an empty list.
            // For example, an apps list of size 0 leaves supportNumber null.
            if (apps != null) {
                AppItem appItem = kotlin.collections.CollectionsKt.firstOrNull(apps);
                if (appItem != null) {
                    List<SettingsItem> settings = appItem.getSettings();
                    if (settings != null) {
                        SettingsItem settingsItem = kotlin.collections.CollectionsKt.firstOrNull(settings);
                        if (settingsItem != null) {
                            SupportWhatsupNumber number = settingsItem.getSupportWhatsupNumber();
                            supportNumber = number;
                        }
                    }
                }
            }
            if (supportNumber != null) {
                supportPhone = supportNumber.getWhatsupNumber();
            }

            // A null number and an empty string both fall back to the default.
            if (supportPhone == null || supportPhone.length() == 0) {
                supportPhone = "+910000000000";
            }
            // The phone and a fixed greeting go into the phone and text query parameters, and
            // ACTION_VIEW lets any handler of that link open it.
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + supportPhone + "&text=Hi, I have a query about the App.");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            help.startActivity(intent);
        } catch (Exception exception) {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app handles the store link, the error is ignored, so the click ends with the
            // dialog closed and nothing opened.
            try {
                help.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
