/*
 * Dialog click listener that passes the dialog and the clicked button index to the emergency
 * calling fragment's static click handler.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.content.DialogInterface;

public final class EmergencyCallingClickListener implements android.content.DialogInterface.OnClickListener {
    public EmergencyCallingClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhoneSettingEmergencyCallingFragment.onEmergencyDialogClick(dialog, which);
    }
}
