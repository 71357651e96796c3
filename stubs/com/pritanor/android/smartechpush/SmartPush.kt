package com.pritanor.android.smartechpush

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import com.pritanor.android.smartechpush.notification.models.SMTNotificationData
import com.pritanor.android.smartechpush.notification.SMTMultipleImagesNotificationTypes
import com.pritanor.android.smartechpush.notification.SMTPNUtility
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselItemData
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselSetup
import com.pritanor.android.smartechpush.notification.carousel.SMTMultipleImagesPNGenerator
import com.pritanor.android.smartechpush.notification.models.SMTLayoutUI
import com.pritanor.android.smartechpush.notification.models.SMTNotificationUi
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URL
import push.smartech.SmartPushCompleteListener
import push.smartech.SmartPushStartTask
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's push entry (its class is absent from the tree). A message is the
 * SDK's own when its data carries the SDK payload "smtPayload" (the key the app reads as the SDK's,
 * NetcoreIntegration); such a message is shown as a notification whose tap opens the app's launch
 * screen with the payload's deep link and the SDK's notification data ("notificationParcel"); one
 * with images is drawn by the SDK's own multi-image generator.
 * The push token is kept in the SDK's store ("push_token_current", which the SDK's files read);
 * push.smartech's tasks carry the token work. Only the members the tree calls.
 */
class SmartPush private constructor(private val context: Context) {

    var devicePushToken: String = ""
        private set

    fun isRemoteNotificationFromSmartech(message: RemoteMessage): Boolean = message.data["smtPayload"] != null

    fun handleRemotePushNotification(message: RemoteMessage) {
        val raw = message.data["smtPayload"] ?: return
        val json = JSONObject(raw)
        json.optJSONArray("carousel")?.let { return showMultipleImages(json, it) }
        val deepLink = json.optString("deeplink").takeIf(String::isNotBlank)
        val custom = json.optJSONObject("customPayload")?.let { c -> HashMap<String, Any?>(c.keys().asSequence().associateWith(c::opt)) }
        val data = SMTNotificationData(deepLink, custom, raw)
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            deepLink?.let { setData(Uri.parse(it)) }
            putExtra("notificationParcel", data)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val id = System.currentTimeMillis().toInt()
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(id, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(json.optString("title"))
            .setContentText(json.optString("message"))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build())
    }

    /**
     * A payload with images ("carousel": imgUrl, imgDeeplink) goes to the SDK's multi-image generator,
     * each image first kept in a file as the SDK's media downloader does; "smtUi" gives its look
     * (layoutType, imagesPos, bgc, bggc).
     */
    private fun showMultipleImages(json: JSONObject, images: JSONArray) {
        val id = SMTPNUtility.getRandomId()
        val items = ArrayList((0 until images.length()).mapNotNull(images::optJSONObject).mapIndexed { index, item ->
            val file = File(context.cacheDir, "smt_media_${id}_$index")
            val saved = runCatching { URL(item.getString("imgUrl")).openStream().use { input -> file.outputStream().use(input::copyTo) } }
                .onFailure(SMTLogger::printStackTrace).isSuccess
            SMTCarouselItemData(file.path.takeIf { saved }, item.optString("imgDeeplink").ifEmpty { null })
        })
        val ui = json.optJSONObject("smtUi")?.let { u ->
            val layout = SMTLayoutUI(null, null, null, null, null, null, u.optInt("layoutType", SMTMultipleImagesNotificationTypes.SMT_ICON_TYPE.type), u.optInt("imagesPos", 2))
            SMTNotificationUi(layout, u.optString("bgc").ifEmpty { null }, u.optJSONArray("bggc")?.let { g -> ArrayList((0 until g.length()).map(g::optString)) })
        }
        val setup = SMTCarouselSetup(json.optString("trid"), json.optString("type"), json.optString("title"), json.optString("message"),
            json.optString("subtitle"), items, ui, id)
        SMTMultipleImagesPNGenerator(context, setup).renderMultipleImagesLayout()
    }

    fun setDevicePushToken(token: String) {
        devicePushToken = token
        Thread(SmartPushStartTask(context, token)).start()
    }

    fun createNotificationChannelGroup(id: String, name: String) =
        context.getSystemService(NotificationManager::class.java).createNotificationChannelGroup(NotificationChannelGroup(id, name))

    fun createNotificationChannel(channel: SMTNotificationChannel) =
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel.channel)

    companion object {
        private const val CHANNEL = "smt_default"
        private var instance: SmartPush? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: WeakReference<Context>): SmartPush =
            instance ?: SmartPush(context.get()!!.applicationContext).also { instance = it }

        /** Keeps [token] in the SDK's store (SmartPushStartTask). */
        @JvmStatic
        fun savePushToken(context: Context, token: String) =
            SMTPreferenceHelper.getAppPreferenceInstance(context, null).setString("push_token_current", token)

        /** Asks Firebase for the current token (SmartPushPushTask); its answer goes to [onPushTokenResult]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun requestPushToken(context: Context, owner: SmartPush) {
            runCatching { FirebaseMessaging.getInstance().token.addOnCompleteListener(SmartPushCompleteListener(context, owner) as OnCompleteListener<String>) }
                .onFailure { SMTLogger.printStackTrace(it) }
        }

        /** Firebase's token answer (SmartPushCompleteListener): a new token is set. */
        @JvmStatic
        fun onPushTokenResult(owner: SmartPush, context: Context, task: Task<*>) {
            if (task.isSuccessful) (task.result as? String)?.takeIf { it != owner.devicePushToken }?.let(owner::setDevicePushToken)
        }
    }
}
