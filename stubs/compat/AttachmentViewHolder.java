package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Stand-in for the SDK's outlined Android 14 call (not in this tree): puts a service in the
 * foreground as a phone call, under the call notification's id that its caller uses on older
 * versions (4242).
 */
public final class AttachmentViewHolder {
    private static final int CALL_NOTIFICATION_ID = 4242;

    private AttachmentViewHolder() {
    }

    public static void startForegroundPhoneCall(Service service, Notification notification) {
        ServiceCompat.startForeground(service, CALL_NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
    }
}
