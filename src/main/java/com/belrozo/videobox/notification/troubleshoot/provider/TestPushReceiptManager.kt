/*
 * Links incoming push data to test runs that are waiting for it. onPushReceived ignores pushes
 * that are not tests, builds a PushReceipt, and tries to post a local notification under a fixed
 * id, recording whether it ended up active. It then stores the receipt as the latest one and
 * completes every registered waiter. awaitReceipt lets a caller suspend until a receipt newer than
 * a given time exists, checking the stored receipt both before and after registering. The shared
 * state sits in a singleton with atomic and copy-on-write fields, so push handling and waiting
 * callers can touch it from different threads.
 */
package com.belrozo.videobox.notification.troubleshoot.provider

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.belrozo.videobox.util.NotificationMgr
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import us.zoom.proguard.NotificationAccessChecker
import us.zoom.proguard.PushReceipt
import us.zoom.proguard.UrlOpener
import us.zoom.videomeetings.R
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

object TestPushReceiptManager {
    /**
     * Keys read from the push data map; only the type key decides whether a push is handled at
     * all.
     */
    private const val NOTIFICATION_TYPE_KEY = "zoom-notification-type"

    @SuppressLint("RawStringTest")
    private const val TEST_TYPE_VALUE = "test"
    private const val MESSAGE_KEY = "mb"
    private const val TARGET_DEVICE_ID_KEY = "targetDeviceID"
    private const val LOC_KEY = "loc-key"
    private const val ACTION_LOC_KEY = "action-loc-key"
    /**
     * Serves as both the notification id and the PendingIntent request code, so each test
     * notification replaces the last one. hasActiveTestNotification searches for this id.
     */
    private const val NOTIFICATION_ID = 1137604
    private val lastReceiptTimestamp = AtomicLong(0L)
    /**
     * Last processed receipt, kept so awaitReceipt can return at once when the push arrived before
     * the caller began waiting.
     */
    private val latestReceipt = AtomicReference<PushReceipt?>(null)
    /**
     * Pending awaitReceipt calls; the next test push completes each one, and each is removed
     * either here or by its own caller.
     */
    private val waiters = CopyOnWriteArrayList<CompletableDeferred<PushReceipt>>()

    fun isTestNotification(
        data: Map<String, String>,
    ): Boolean {
        val type = data[NOTIFICATION_TYPE_KEY]
        // A missing type gives false, since a null receiver never equals a non-null string; case
        // is ignored, so "TEST" also matches.
        return type.equals(TEST_TYPE_VALUE, ignoreCase = true)
    }

    fun onPushReceived(
        context: Context,
        data: Map<String, String>,
    ) {
        if (!isTestNotification(data)) {
            return
        }

        // visibleNotificationPosted starts false; postTestNotification returns a copy that holds
        // the real outcome.
        val receipt = PushReceipt(
            receivedAtMs = System.currentTimeMillis(),
            message = data[MESSAGE_KEY],
            targetDeviceId = data[TARGET_DEVICE_ID_KEY],
            actionLocKey = data[ACTION_LOC_KEY],
            visibleNotificationPosted = false,
        )
        lastReceiptTimestamp.set(receipt.receivedAtMs)
        val processedReceipt = postTestNotification(
            context = context.applicationContext,
            receipt = receipt,
            data = data,
        )
        // The receipt is stored before the waiters are completed, so a waiter registered during
        // this loop still finds it through the re-check in awaitReceipt.
        latestReceipt.set(processedReceipt)
        waiters.forEach { waiter ->
            waiter.complete(processedReceipt)
        }
        waiters.clear()
    }

    private fun postTestNotification(
        context: Context,
        receipt: PushReceipt,
        data: Map<String, String>,
    ): PushReceipt {
        // Tapping the notification opens the app's launch activity in a new task; a package
        // without a launch intent gets a notification with no content intent.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        val contentIntent = launchIntent?.let {
            UrlOpener.getActivity(
                context,
                NOTIFICATION_ID,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        // Body text is the message, else the loc-key value, else the pass string, skipping blank
        // values; e.g. mb="" and loc-key="Hello" gives Hello.
        val title = receipt.message?.takeIf { !it.isBlank() }
            ?: data[LOC_KEY]?.takeIf { !it.isBlank() }
            ?: context.getString(R.string.zm_notification_troubleshoot_test_passed_detail_1137604)
        val builder = NotificationMgr.createNotificationBuilder(context).apply {
            setSmallIcon(if (NotificationAccessChecker.shouldUseZoomSmallIcon()) {
                R.drawable.ic_zoom_notification_small_icon
            } else {
                R.drawable.zm_unread_message_5_0
            })
            setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            setContentText(title)
            setStyle(
                NotificationCompat.BigTextStyle().bigText(title),
            )
            setColor(ContextCompat.getColor(context, R.color.zm_notification_icon_bg))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setAutoCancel(true)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            contentIntent?.let {
                setContentIntent(it)
            }
            receipt.actionLocKey?.takeIf { !it.isBlank() }?.let { setSubText(it) }
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // A null postError means the notification is shown. The checks run in order: on API 33+
        // the POST_NOTIFICATIONS permission, then the app-level notification switch, then notify
        // itself. A notify that does not throw still fails when the id is missing from the active
        // notifications.
        val postError = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED -> {
                "notifications_permission_denied"
            }
            !notificationManager.areNotificationsEnabled() -> {
                "notifications_disabled"
            }
            else -> {
                runCatching {
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                }.fold(
                    onSuccess = {
                        if (hasActiveTestNotification(context)) {
                            null
                        } else {
                            "notification_not_active"
                        }
                    },
                    onFailure = { throwable ->
                        throwable.message ?: "notify_failed"
                    },
                )
            }
        }

        // Only a null postError marks the receipt visible, and that flag is what
        // RealPushTestNotificationProvider treats as a pass.
        return receipt.copy(
            visibleNotificationPosted = postError == null,
            postError = postError,
        )
    }

    suspend fun awaitReceipt(
        afterTimestampMs: Long,
        timeoutMs: Long,
    ): PushReceipt? {
        // Fast path: a receipt strictly newer than afterTimestampMs returns without waiting; an
        // equal timestamp does not count.
        latestReceipt.get()?.let { latest ->
            if (latest.receivedAtMs > afterTimestampMs) {
                return latest
            }
        }

        val waiter = CompletableDeferred<PushReceipt>()
        // Registering before the second check covers a push that completes the waiters between the
        // first check and this registration.
        waiters += waiter
        latestReceipt.get()?.takeIf { it.receivedAtMs > afterTimestampMs }?.let { waiter.complete(it) }
        // Returns null on timeout; the waiter removes itself whether it received a receipt or
        // timed out.
        return withTimeoutOrNull(timeoutMs) {
            waiter.await()
        }.also {
            waiters -= waiter
        }
    }

    private fun hasActiveTestNotification(context: Context): Boolean {
        // Any failure to read active notifications counts as an empty list, so the caller then
        // records notification_not_active.
        val activeNotifications = runCatching {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.activeNotifications
        }.getOrDefault(emptyList())
        return activeNotifications.any { activeNotification ->
            activeNotification.id == NOTIFICATION_ID
        }
    }
}
