/*
 * Builds and posts a chat notification for one incoming message. run first picks what a tap opens:
 * either a back stack that ends in ChatActivity for this chat, or NotificationReceiverActivity
 * carrying a Chat payload. It then builds the notification from the sender name and the
 * HTML-unescaped, localized text, and applies a themed small-icon color and icon. It posts only
 * when POST_NOTIFICATIONS is granted, and any exception is logged instead of being thrown to the
 * thread that runs the task.
 */
package app.triggers

import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.livechat.tasks.ThemeUtils
import app.notifications.NotificationUtils
import com.zoho.livechat.android.R
import com.zoho.livechat.android.NotificationHelper
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.notifications.sdk.entities.SalesIQNotificationPayload
import com.zoho.livechat.android.modules.notifications.ui.activities.NotificationReceiverActivity
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ZohoSalesIQ
import compat.DrawableHelper
import localization.LocalizationHelper
import theme.CoroutineSession

/**
 * A Runnable, so all of its work happens on whatever thread or executor runs it; the constructor
 * only captures values.
 */
class ChatNotificationTask constructor(
    private val manager: TriggerHandler,
    private val chat: SalesIQChat,
    private val senderName: String,
    private val text: String
) :
    Runnable {
    override fun run() {
        val context = MobilistenInitProvider.application
        val application = MobilistenInitProvider.Companion.getApplication()
        // Sets the helper's shared manager before anything else, because notify at the end of run
        // uses that shared field.
        NotificationHelper.notificationManager = NotificationHelper.getNotificationManager()
        // A failure anywhere below, such as in building an intent or resolving a theme attribute,
        // is logged, and no notification is posted.
        try {
            val notificationIntent: PendingIntent?
            if (NotificationUtils.shouldOpenChatDirectly()) {
                // Direct path: opens ChatActivity for this chat id in single-task mode.
                val chatIntent = Intent(application, ChatActivity::class.java)
                chatIntent.putExtra("chid", chat.chid)
                chatIntent.putExtra("mode", "SINGLETASK")
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                chatIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The app's launcher intent sits beneath the chat, so pressing Back from the chat
                // returns to the app's main screen.
                val mainIntent = application.packageManager.getLaunchIntentForPackage(MobilistenUtil.getPackageName())
                val taskStackBuilder = TaskStackBuilder(application)
                // Builds the stack in this order: SalesIQActivity's declared parent activities,
                // then the launcher intent, then the chat on top.
                taskStackBuilder.addParentStack(ComponentName(taskStackBuilder.mSourceContext, SalesIQActivity::class.java))
                taskStackBuilder.addNextIntent(mainIntent)
                taskStackBuilder.addNextIntent(chatIntent)
                // From Android 12 (API 31) a PendingIntent must state whether it is mutable, so
                // FLAG_IMMUTABLE is added only on those versions.
                notificationIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) taskStackBuilder.getPendingIntent(
                    NotificationHelper.a.nextInt(),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ) else taskStackBuilder.getPendingIntent(
                    NotificationHelper.a.nextInt(),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                // Indirect path: a tap goes through NotificationReceiverActivity, which receives
                // the chat details as a payload extra.
                val intent = Intent(application, NotificationReceiverActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // The payload carries the conversation, attender and sender identity with the
                // anonymous visitor id; the slots passed as null are left empty.
                intent.putExtra("payload", SalesIQNotificationPayload.Chat(
                    com.zoho.livechat.android.utils.b_2.n(text),
                    LiveChatUtil.getAnnonID(),
                    chat.convID,
                    chat.attenderName,
                    null,
                    null,
                    chat.attenderid,
                    senderName,
                    null
                ))
                notificationIntent = NotificationHelper.pendingIntent(application, intent)
            }
            // Unescapes HTML entities before the localization helper formats the text, so the
            // entities do not show literally in the notification.
            val bigTextStyle = LocalizationHelper.getInstance().format(
                LiveChatUtil.unescapeHtml(text),
                null, true
            )
            val builder = NotificationCompat.Builder(application, NotificationHelper.i())
            val notification = builder.mNotification
            builder.e = NotificationCompat.Builder.limitCharSequenceLength(senderName)
            builder.f = NotificationCompat.Builder.limitCharSequenceLength(bigTextStyle)
            builder.setFlag(16, true)
            builder.g = notificationIntent
            // Sets an empty vibration pattern on the notification.
            notification.vibrate = LongArray(0)
            builder.k = 1
            // Wraps the application in the style for the current light or dark mode, so the
            // attribute lookups below resolve against that theme.
            val themeContext = CoroutineSession(
                application,
                ZohoSalesIQ.getStyleForCurrentThemeMode()
            )
            val smallIconBg =
                ThemeUtils.resolveColorAttribute(R.attr.siq_notification_small_icon_background_color, themeContext)
            // A result of 0 means the attribute gave no color, and the builder keeps its default
            // in that case.
            if (smallIconBg != 0) {
                builder.z = smallIconBg
            }
            // An icon set by the app takes precedence; 0 means none was set, so the icon falls
            // back to the theme attribute.
            if (LiveChatUtil.getNotificationIcon() != 0) {
                notification.icon = LiveChatUtil.getNotificationIcon()
            } else {
                notification.icon = ThemeUtils.resolveResourceAttribute(R.attr.siq_notification_small_icon, themeContext)
            }
            val n: android.app.Notification = builder.build()
            // The notification is built before this check; without the permission, run returns
            // silently and nothing is posted.
            if (DrawableHelper.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The tag is null and the id is fixed at 1478, so each notification posted here
            // replaces the one before it instead of stacking.
            NotificationHelper.notificationManager.notify(null, 1478, n)
        } catch (e: Exception) {
            LiveChatUtil.log(e)
        }
    }
}
