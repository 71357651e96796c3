/*
 * Dismiss listener that keeps the fragment and context given at construction. When the dialog is
 * dismissed, it passes both, with the dialog, to the emergency calling fragment's static dismissal
 * handler.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.content.Context;
import android.content.DialogInterface;

public final class EmergencyCallingDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final PhoneSettingEmergencyCallingFragment fragment;
    public final Context context;

    public EmergencyCallingDismissListener(Context context, PhoneSettingEmergencyCallingFragment fragment) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PhoneSettingEmergencyCallingFragment.onDialogDismissed(this.fragment, this.context, dialog);
    }
}
