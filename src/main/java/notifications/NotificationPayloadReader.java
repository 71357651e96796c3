/*
 * Reads the intent extra keyed "payload" as a SalesIQNotificationPayload, returning null when no
 * such extra is present.
 */
package notifications;

import android.content.Intent;

import com.zoho.livechat.android.modules.notifications.sdk.entities.SalesIQNotificationPayload;

public final class NotificationPayloadReader {
    public static Object getPayloadFromIntent(Intent intent) {
        return intent.getParcelableExtra("payload", SalesIQNotificationPayload.class);
    }
}
