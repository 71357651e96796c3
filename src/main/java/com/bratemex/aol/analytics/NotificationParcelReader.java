/*
 * Reads the SMTNotificationData under the notificationParcel key with the typed getParcelable
 * overload, which needs API level 33.
 */
package com.bratemex.aol.analytics;

import android.os.Bundle;

import com.pritanor.android.smartechpush.notification.models.SMTNotificationData;

public final class NotificationParcelReader {
    public static SMTNotificationData getNotificationParcel(Bundle bundle) {
        return bundle.getParcelable("notificationParcel", SMTNotificationData.class);
    }
}
