/*
 * Dialog click listener that passes the dialog and button index to the verify-number fragment's
 * static dismiss-click handler.
 */
package us.zoom.zphone.zpbx.fragment.tablet;

import android.content.DialogInterface;

public final class VerifyNumberClickListener implements android.content.DialogInterface.OnClickListener {
    public VerifyNumberClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhoneSettingCallOutVerifyNumberFragment.onDismissClick(dialog, which);
    }
}
