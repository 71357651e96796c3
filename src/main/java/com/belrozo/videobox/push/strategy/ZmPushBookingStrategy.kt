/*
 * Shows a booking notification from a push, trying two payload shapes in turn. The first path
 * reads JSON strings under "notification" and "bookingSchedulerInfo" straight from the data map
 * and shows the notification with the info's "url". The second path runs only when the first does
 * not return; it reads a "data" object from the payload JSON and takes the same fields from its
 * nested objects. Everything runs inside one catch of Throwable, so malformed JSON or any other
 * failure is logged as an error instead of propagating.
 */
package com.belrozo.videobox.push.strategy

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.util.NotificationMgr
import org.json.JSONObject
import us.zoom.proguard.AppContextProvider as AppContextProvider2
import us.zoom.proguard.Logger4
import us.zoom.proguard.PushMessageData

class ZmPushBookingStrategy : ZMPushBaseStrategy() {

    companion object {
        private const val TAG = "ZmPushBookingStrategy"
    }

    override fun getServerPushTag(): String = "bookingSchedulerInfo"

    override fun execute(
        context: Context,
        messageData: PushMessageData,
        remoteMessage: RemoteMessage
    ) {
        try {
            Logger4.info(TAG, "ZmPushBookingStrategy.execute start")
            val notificationString = messageData.getDataMap()["notification"]
            // A missing notification string skips straight to the payload path.
            notificationString?.let {
                Logger4.info(TAG, "ZmPushBookingStrategy.execute notification: $it")
                val notification = JSONObject(it)
                // opt returns null for an absent key, so title and body may be null here and are
                // passed on that way.
                val title = notification.opt("title")?.toString()
                val body = notification.opt("body")?.toString()
                val bookingSchedulerInfoString = messageData.getDataMap()["bookingSchedulerInfo"]
                // null when the url is missing, which falls back to the encrypted data below
                val result = if (bookingSchedulerInfoString != null) {
                    Logger4.info(TAG, "ZmPushBookingStrategy.execute notification: $bookingSchedulerInfoString")
                    val bookingSchedulerInfoJsonObject = JSONObject(bookingSchedulerInfoString)

                    // The notification is shown with the application context, not the context
                    // passed to execute.
                    bookingSchedulerInfoJsonObject.opt("url")?.let { jumpUrl ->
                        NotificationMgr.showBookingNotification(
                            AppContextProvider2.getAppContext(),
                            title,
                            body,
                            jumpUrl.toString()
                        )
                    }
                } else {
                    Logger4.warn(TAG, "ZmPushBookingStrategy.execute: payload is null.")
                    Unit
                }
                // Only a null result, from a missing url, continues to the payload path.
                if (result != null) {
                    Logger4.info(TAG, "ZmPushBookingStrategy.execute done")
                    return
                }
            }

            val payload = messageData.getPayloadJson()
            if (payload != null) {
                // The as? casts turn a missing or non-object value into null instead of throwing,
                // so each later field read is null-safe.
                val localData =
                    JSONObject(payload).opt("data") as? JSONObject
                val notification =
                    localData?.opt("notification") as? JSONObject
                val bookingSchedulerInfo = localData?.opt("bookingSchedulerInfo") as? JSONObject

                Logger4.info(TAG, "ZmPushBookingStrategy(encrypt data) execute notification: $notification")
                Logger4.info(TAG, "ZmPushBookingStrategy(encrypt data) execute bookingSchedulerInfo: $bookingSchedulerInfo")
                val title = notification?.opt("title")?.toString()
                val body = notification?.opt("body")?.toString()
                val jumpUrl = bookingSchedulerInfo?.opt("url")?.toString()

                // Unlike the first path, this path requires both title and url, though body may
                // still be null.
                if (title == null || jumpUrl == null) {
                    Logger4.info(TAG, "title or jump url is empty")
                    return
                }
                NotificationMgr.showBookingNotification(AppContextProvider2.getAppContext(), title, body, jumpUrl)
            }
            // Also logged when getPayloadJson returns null and nothing is shown.
            Logger4.info(TAG, "ZmPushBookingStrategy.execute done")
        } catch (exception: Throwable) {
            // Catches everything thrown above, including JSONException from the JSONObject
            // constructors.
            Logger4.error(TAG, exception, "ZmPushBookingStrategy.execute with exception")
        }
    }
}
