/*
 * Receives push messages and handles the ones that the SmartPush instance does not claim. For such
 * a message it builds a text snapshot of the whole message and saves the title, body and image to
 * the notification database. It then acts on a JSON "trigger action" in the "body" extra and posts
 * one of three system notifications. All three builders post on the "aolNotification" channel.
 * Taps lead to LauncherActivity or to an in-app deep link, and each tap intent carries the
 * snapshot as its raw payload extra. onNewToken keeps the saved token and the push integration in
 * step with Firebase.
 */
package com.bratemex.aol.ui.dashboard.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.smartechpush.SmartPush
import com.bratemex.aol.R
import com.bratemex.aol.analytics.NetcoreIntegration
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.dbs.NotificationDatabase
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import com.bratemex.aol.model.FirebaseDeleteModel
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.splash.LauncherActivity

import timber.log.Timber
import app.notification.InsertNotificationAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import app.network.AppState

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL

/**
 * FirebaseMessagingService calls onMessageReceived off the main thread, so the blocking image
 * downloads in the show methods run on that worker thread.
 */
class FirebaseMessageReceiver : FirebaseMessagingService() {

    /**
     * Read from AppState.dashboardActivity on each access, so the current dashboard is used.
     */
    private val dashboardActivity get() = AppState.dashboardActivity
    /**
     * Turns a Bundle into a key-to-value map whose toString prints every value readably. It
     * recurses through toLoggableValue for nested Bundles. A null bundle gives an empty map. A
     * value that throws on read is replaced by an error text, so one bad key does not lose the
     * rest.
     */
    private fun extrasToMap(bundle: Bundle?): Map<String, Any?> {
        if (bundle == null) return emptyMap()
        // Example: a bundle holding "ids" as IntArray [1, 2] maps to {ids=[1, 2]} rather than an
        // array identity hash.
        return bundle.keySet().associateWith { key ->
            runCatching { toLoggableValue(bundle.get(key)) }
                .getOrElse { error -> "Unable to read value: ${error.message}" }
        }
    }

    /**
     * Arrays are converted because their own toString prints only a type and hash. Object arrays
     * are mapped element by element, so nested Bundles inside them are expanded too. Any other
     * value, including a String, becomes its toString text, and null stays null.
     */
    private fun toLoggableValue(value: Any?): Any? {
        return when (value) {
            null -> null
            is Bundle -> extrasToMap(value)
            is Intent -> value.toString()
            is Array<*> -> value.map(::toLoggableValue)
            is BooleanArray -> value.toList()
            is ByteArray -> value.toList()
            is CharArray -> value.toList()
            is DoubleArray -> value.toList()
            is FloatArray -> value.toList()
            is IntArray -> value.toList()
            is LongArray -> value.toList()
            is ShortArray -> value.toList()
            else -> value.toString()
        }
    }

    /**
     * Reached from onMessageReceived only when there is no shareUrl and the notification body is
     * longer than 40 characters. A tap opens LauncherActivity with the body and raw payload as
     * extras.
     */
    fun showBigTextNotification(bannerImage: Uri, body: String, rawPayload: String) {
        val intent = Intent(this, LauncherActivity::class.java)
        intent.putExtra("body", body)
        intent.putExtra("com.bratemex.aol.extra.FCM_RAW_PAYLOAD", rawPayload)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // From Android 12 (S) a PendingIntent must state its mutability; on older versions 0 adds
        // no flag.
        val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        // LauncherActivity intents use request code 1 for notification id 1 and 0 for id 2, with
        // FLAG_UPDATE_CURRENT. Extras do not count when PendingIntents are matched, so only the
        // notification that replaces one on screen takes over its extras. FLAG_ONE_SHOT lets each
        // PendingIntent fire only once.
        val mPendingIntent = PendingIntent.getActivity(this, 1, intent, FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var bigPictureBitmap: Bitmap? = null
        // The download blocks the calling thread. An IOException, which includes a malformed URL,
        // leaves the bitmap null and the notification is still posted without a large icon.
        // decodeStream also returns null for data it cannot decode.
        try {
            val url = URL(bannerImage.toString())
            bigPictureBitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val expandedText = body
        // The channel id must match the one created below, or the notification has no channel to
        // post to.
        val mBuilder= NotificationCompat.Builder(this, "aolNotification")
        mBuilder.setSmallIcon(R.drawable.notification_logo)
        mBuilder.setContentTitle(getString(R.string.notification)).setContentText(body)
        // The content text shows one line, while BigTextStyle shows the whole body when the
        // notification is expanded.
        mBuilder .setStyle(NotificationCompat.BigTextStyle().bigText(expandedText))
        mBuilder.setLargeIcon(bigPictureBitmap)
        // Auto-cancel removes the notification once it is tapped.
        mBuilder.setAutoCancel(true)
        mBuilder.setSound(soundUri)
        mBuilder.setContentIntent(mPendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not make a second one, so calling this
        // on every message is harmless.
        val notificationChannel = NotificationChannel("aolNotification", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        // Id 1 replaces any big-text or deep-link notification still on screen.
        notificationManager.notify(1, mBuilder.build())
    }
    /**
     * Used when the data payload has a non-empty shareUrl and a type, and the notification has an
     * image. The link opens directly when an activity of this app can handle it. Otherwise
     * LauncherActivity receives the link, body and type as extras.
     */
    fun showDeepLinkNotification(
        body: String, bannerImage: Uri, deepLink: String,
        type: String, rawPayload: String
    ) {
        val deepLinkintent: Intent?
        val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        deepLinkintent = Intent(Intent.ACTION_VIEW)
        deepLinkintent.data = Uri.parse(deepLink)
        // Limiting the intent to this package means a link that only another app can open counts
        // as unresolved and takes the fallback below.
        deepLinkintent.setPackage(applicationContext.packageName)
        deepLinkintent.putExtra("com.bratemex.aol.extra.FCM_RAW_PAYLOAD", rawPayload)
        deepLinkintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntentFlags =
            FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        // Example: a shareUrl that matches none of this app's intent filters resolves to null, so
        // LauncherActivity is launched with "deeplink" set to that URL.
        val validDeepLinkIntent = deepLinkintent.resolveActivity(packageManager) != null
        val launchIntent: Intent = if (validDeepLinkIntent) {
            deepLinkintent
        } else {
            Intent(this, LauncherActivity::class.java).apply {
                putExtra("deeplink", deepLink)
                putExtra("body", body)
                putExtra("type", type)
                putExtra("com.bratemex.aol.extra.FCM_RAW_PAYLOAD", rawPayload)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        // Request code 1, as for the big-text notification that shares id 1.
        val mPendingIntent = PendingIntent.getActivity(this, 1, launchIntent, pendingIntentFlags)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var bigPictureBitmap: Bitmap? = null
        try {
            val url = URL(bannerImage.toString())
            bigPictureBitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val expandedText = body
        val mBuilder= NotificationCompat.Builder(this, "aolNotification")
        mBuilder.setSmallIcon(R.drawable.notification_logo)
        mBuilder.setContentTitle(getString(R.string.notification)).setContentText(body)
        mBuilder .setStyle(NotificationCompat.BigTextStyle().bigText(expandedText))
        mBuilder.setLargeIcon(bigPictureBitmap)
        mBuilder.setAutoCancel(true)
        mBuilder.setSound(soundUri)
        mBuilder.setContentIntent(mPendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel("aolNotification", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(1, mBuilder.build())
    }

    /*displaying  Big Picture Notification*/
    fun showBigPictureNotification(bannerImage: Uri, body: String, rawPayload: String) {
        val intent = Intent(this, LauncherActivity::class.java)
        intent.putExtra("body", body)
        intent.putExtra("com.bratemex.aol.extra.FCM_RAW_PAYLOAD", rawPayload)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val FLAG_IMMUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        val mPendingIntent = PendingIntent.getActivity(this, 0, intent, FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT);

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var bigPictureBitmap: Bitmap? = null
        try {
            val url = URL(bannerImage.toString())
            bigPictureBitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            // The failure is printed to standard output, and the notification is still posted.
            println(e)
        }
        val mBuilder= NotificationCompat.Builder(this, "aolNotification")
        mBuilder.setSmallIcon(R.drawable.notification_logo)
        mBuilder.setContentTitle(getString(R.string.notification)).setContentText(body)
        mBuilder.setAutoCancel(true)
        mBuilder.setLargeIcon(bigPictureBitmap)
        // After a failed download the picture is null, so the expanded view shows no picture.
        mBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(if (bigPictureBitmap != null) bigPictureBitmap else null))
        mBuilder.setSound(soundUri)
        mBuilder.setContentIntent(mPendingIntent)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel("aolNotification", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(2, mBuilder.build())
    }

    /**
     * The order matters: the message is offered to SmartPush first. The app's own storing, trigger
     * handling and notification run only when SmartPush did not take it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Returns true when SmartPush handled the message and false otherwise. A thrown error is
        // logged and counts as false through getOrDefault, so the message still reaches the app's
        // own handling. takeIf turns true into null, which skips the let block.
        runCatching {
            val smartPush = SmartPush.getInstance(WeakReference<Context>(applicationContext.applicationContext))
            if (smartPush.isRemoteNotificationFromSmartech(remoteMessage)) {
                NetcoreIntegration.logLongMessage(
                    prefix = "Netcore notification received",
                    message = NetcoreIntegration.describeRemoteMessage(remoteMessage)
                )
                // A Timber tag applies only to the next log call on the same thread, so it is set
                // again before each call.
                Timber.tag("NetcoreIntegration")
                Timber.d(
                    "handleRemotePushNotification data=%s",
                    remoteMessage.data
                )
                smartPush.handleRemotePushNotification(remoteMessage)
                true
            } else {
                Timber.tag("NetcoreIntegration")
                Timber.d("non-Netcore remoteMessage data=%s", remoteMessage.data)
                false
            }
        }.onFailure { error ->
            Timber.tag("NetcoreIntegration")
            Timber.e(error, "Unable to process Netcore push")
        }
            .getOrDefault(false)
            .takeIf { handled -> !handled }
            ?.let {

            // Map.toString gives text such as {from=..., data={...}, notification=null}, not JSON.
            // Localization args and timing arrays become lists so that their contents print.
            val fullPayloadJson = mapOf(
                "from" to remoteMessage.from,
                "messageId" to remoteMessage.messageId,
                "messageType" to remoteMessage.messageType,
                "sentTime" to remoteMessage.sentTime,
                "ttl" to remoteMessage.ttl,
                "collapseKey" to remoteMessage.collapseKey,
                "priority" to remoteMessage.priority,
                "originalPriority" to remoteMessage.originalPriority,
                "data" to remoteMessage.data,
                "notification" to remoteMessage.notification?.let { notification ->
                    mapOf(
                        "title" to notification.title,
                        "titleLocalizationKey" to notification.titleLocalizationKey,
                        "titleLocalizationArgs" to notification.titleLocalizationArgs?.toList(),
                        "body" to notification.body,
                        "bodyLocalizationKey" to notification.bodyLocalizationKey,
                        "bodyLocalizationArgs" to notification.bodyLocalizationArgs?.toList(),
                        "icon" to notification.icon,
                        "imageUrl" to notification.imageUrl,
                        "sound" to notification.sound,
                        "tag" to notification.tag,
                        "color" to notification.color,
                        "clickAction" to notification.clickAction,
                        "channelId" to notification.channelId,
                        "link" to notification.link,
                        "ticker" to notification.ticker,
                        "notificationPriority" to notification.notificationPriority,
                        "visibility" to notification.visibility,
                        "notificationCount" to notification.notificationCount,
                        "eventTime" to notification.eventTime,
                        "sticky" to notification.sticky,
                        "localOnly" to notification.localOnly,
                        "defaultSound" to notification.defaultSound,
                        "defaultVibrateSettings" to notification.defaultVibrateSettings,
                        "defaultLightSettings" to notification.defaultLightSettings,
                        "vibrateTimings" to notification.vibrateTimings?.toList(),
                        "lightSettings" to notification.lightSettings?.toList()
                    )
                },
                "intentExtras" to extrasToMap(remoteMessage.toIntent().extras)
            ).toString()
            // Only messages with a notification block are saved to the database.
            if (remoteMessage.notification != null) {

                // Takes the first non-null extra in the order shareUrl, category, menu, webcast,
                // zoom, radio. The same order is repeated for linkKey so that the value and its
                // key name stay paired. Example: with category "x" and radio "y", linkType is "x"
                // and linkKey is "category".
                val linkType=if(remoteMessage.toIntent().extras?.getString("shareUrl") != null) {
                    remoteMessage.toIntent().extras?.getString("shareUrl")
                }else if (remoteMessage.toIntent().extras?.getString("category") != null) {
                    remoteMessage.toIntent().extras?.getString("category")
                }else if (remoteMessage.toIntent().extras?.getString("menu") != null) {
                    remoteMessage.toIntent().extras?.getString("menu")
                }else if (remoteMessage.toIntent().extras?.getString("webcast") != null) {
                    remoteMessage.toIntent().extras?.getString("webcast")
                }else if (remoteMessage.toIntent().extras?.getString("zoom") != null) {
                    remoteMessage.toIntent().extras?.getString("zoom")
                }else if (remoteMessage.toIntent().extras?.getString("radio") != null) {
                    remoteMessage.toIntent().extras?.getString("radio")
                }else{
                    remoteMessage.toIntent().extras?.getString("shareUrl")
                }
                val linkKey=if(remoteMessage.toIntent().extras?.getString("shareUrl") != null) {
                    "shareUrl"
                }else if (remoteMessage.toIntent().extras?.getString("category") != null) {
                    "category"
                }else if (remoteMessage.toIntent().extras?.getString("menu") != null) {
                    "menu"
                }else if (remoteMessage.toIntent().extras?.getString("webcast") != null) {
                    "webcast"
                }else if (remoteMessage.toIntent().extras?.getString("zoom") != null) {
                    "zoom"
                }else if (remoteMessage.toIntent().extras?.getString("radio") != null) {
                    "radio"
                }else{
                    null
                }
                // A row is saved only when the title, body and image URL are all present. If any
                // one is missing, nothing is stored.
                remoteMessage.notification?.let {
                    it.title?.let { title ->
                        it.body?.let { body ->
                            it.imageUrl?.let { imageUri ->
                                val imageUrl = imageUri.toString()
                                val database = NotificationDatabase.getDatabase(applicationContext)
                                // The time is in seconds and serves as both the id and the
                                // timestamp, so two messages saved in the same second carry the
                                // same id.
                                val time = System.currentTimeMillis() / 1000
                                // When no link key is present, linkType and linkKey are null,
                                // and toString() stores the text "null" in both fields.
                                val notificationEntity = NotificationEntity(
                                    id = time,
                                    title = title,
                                    message = body,
                                    imageUrl = imageUrl,
                                    timestamp = time,
                                    link = linkType.toString(),
                                    pushType = linkKey.toString()
                                )
                                // The insert runs on the IO dispatcher and is not awaited, so it
                                // may finish after the notification below is shown.
                                GlobalScope.launch(Dispatchers.IO) {
                                    InsertNotificationAction(database, notificationEntity).insert()
                                }
                            }
                        }
                    }
                }

            }

            var remoteMessageBody: String? = null
            // The trigger action is read only from a "body" extra that holds a JSON object; the
            // data map is read separately below.
            if (!remoteMessage.toIntent().extras!!.isEmpty) {

                remoteMessageBody = remoteMessage.toIntent().extras?.getString("body")
                // A body that is not a JSON object is no trigger action.
                val jsonObject = remoteMessageBody?.let { runCatching { JSONObject(it) }.getOrNull() }
                if (jsonObject != null) {
                    val fcmModel=FirebaseDeleteModel.fromJson(jsonObject)
                    val dashboardActivity = this@FirebaseMessageReceiver.dashboardActivity
                    // The comparison ignores case, so "LOGOUT" also matches.
                    if (fcmModel.triggerAction.equals("logout", true)) {
                        // Clears the login flag, the subscription flag, the stored user data and
                        // every auth token. The saved FCM_TOKEN is left as it is, and no screen is
                        // opened.
                        val prefManager = PrefManager(applicationContext)
                        prefManager.setLogin("login", false)
                        prefManager.setPrefData("user_subscribe", "0")
                        prefManager.setPrefData("user_data", null)
                        prefManager.setPrefData("user_package_data", null)
                        prefManager.setPrefData("sms_access_token", "")
                        prefManager.setPrefData("sms_refresh_token", "")
                        prefManager.setPrefData("token", "")
                        prefManager.setPrefData("drm_auth_token", "")
                    }else if (fcmModel.triggerAction.equals("Subscription",true)) {
                        // Subscription and Expiration take the same steps. They act only when
                        // AppState holds a dashboard, and they print any exception instead of
                        // passing it on.
                        if (dashboardActivity != null) {
                            try {
                                dashboardActivity.hideProgressDialog()
                                dashboardActivity.navigateToDashboard(
                                    DashboardActivity::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                    } else if (fcmModel.triggerAction.equals("Expiration",true)) {
                        if (dashboardActivity != null) {
                            try {
                                dashboardActivity.hideProgressDialog()
                                dashboardActivity.navigateToDashboard(
                                    DashboardActivity::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }

            val data = remoteMessage.data
            val shareUrl = data["shareUrl"]



            try {
                // a malformed itemId skips showing the notification
                data["itemId"]?.toInt()
                val shareAllData = data["type"]
                // Chooses the notification: a non-empty shareUrl gives the deep-link notification;
                // otherwise a body of 41 or more characters gives big text and 40 or fewer gives
                // big picture. Every branch needs a notification image URL, so a message without
                // one shows nothing here.
                if (!shareUrl.isNullOrEmpty()) {
                    // Without a notification body, toString passes the text "null" as the body.
                    val notificationBody = remoteMessage.notification?.body
                    remoteMessage.notification?.imageUrl?.let { imageUri ->
                        shareAllData?.let { type -> showDeepLinkNotification(notificationBody.toString(), imageUri, shareUrl, type, fullPayloadJson) }
                    }
                } else  {
                    // A missing notification or body throws here and lands in the catch, so no
                    // notification is shown.
                    if (remoteMessage.notification?.body!!.length > 40) {
                        remoteMessage.notification?.body?.let { it ->
                            remoteMessage.notification?.imageUrl?.let { imageUri -> showBigTextNotification(imageUri, it,fullPayloadJson) }
                        }

                    }else {
                        remoteMessage.notification?.body?.let { it ->
                            remoteMessage.notification?.imageUrl?.let { imageUri -> showBigPictureNotification(imageUri, it,fullPayloadJson) }
                        }
                    }
                }
            }catch (e: Exception) {
                // failures while showing the notification are ignored
            }

            Timber.tag("LOG firebase")
            Timber.i("From: %s", remoteMessage.from.toString())
            // The data payload is logged only when it has entries.
            if (remoteMessage.data.isNotEmpty()) {
                Timber.tag("LOG Firebase data")
                Timber.i("Message data payload: %s", remoteMessage.data)
            }
        }
    }
    /**
     * The log line records only that a refresh happened, not the token value. The new token is
     * saved under FCM_TOKEN and forwarded through syncPushToken before the base class runs.
     */
    override fun onNewToken(token: String) {
        Log.e("FcmRawToken", "FCM token refreshed")
        PrefManager(applicationContext).setPrefData("FCM_TOKEN", token)
        NetcoreIntegration.syncPushToken(applicationContext, token)
        super.onNewToken(token)
    }
}
