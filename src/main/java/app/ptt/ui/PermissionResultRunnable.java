/*
 * Handles the outcome of a runtime permission request for the PTT channel detail screen when run.
 * It walks permissions and grantResults in step and stops at the first denied entry, where it may
 * show a can't-access dialog. Only when every entry was granted does request code 77 make the
 * screen check permissions and connect.
 */
package app.ptt.ui;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.PermissionUnableAccessDialog;

public final class PermissionResultRunnable implements Runnable {

    public final PttChannelDetailFragment owner;
    public final int requestCode;
    /**
     * Parallel to permissions: index i holds the result for permissions[i]. It must be at least as
     * long as permissions, or the loop throws.
     */
    public final int[] grantResults;
    public final String[] permissions;

    public PermissionResultRunnable(PttChannelDetailFragment pttChannelDetailFragment, int requestCode, String[] strArr, int[] iArr) {
        this.owner = pttChannelDetailFragment;
        this.requestCode = requestCode;
        this.permissions = strArr;
        this.grantResults = iArr;
    }

    @Override
    public final void run() {
        PttChannelDetailFragment pttChannelDetailFragment = this.owner;
        pttChannelDetailFragment.getClass( );
        String[] strArr = this.permissions;
        int length = strArr.length;
        int index = 0;
        while (true) {
            // With an empty permissions array the loop ends at once, so code 77 still reaches
            // checkPermissionsAndConnect.
            if (index >= length) {
                if (this.requestCode == 77) {
                    pttChannelDetailFragment.checkPermissionsAndConnect( );
                    return;
                }
                return;
            }
            if (this.grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = pttChannelDetailFragment.getActivity( );
                // The dialog appears only when the fragment still has an activity and the system
                // reports that no rationale should be shown for this permission. Either way the
                // loop ends here, so later permissions are not examined.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, strArr[index])) {
                    PermissionUnableAccessDialog.a(activity.getSupportFragmentManager( ), strArr[index]);
                }
                return;
            }
            index++;
        }
    }
}
