package com.pritanor.android.smartechpush

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.pritanor.android.smartechpush.notification.channel.SMTNotificationChannel
import java.lang.ref.WeakReference

/**
 * Stand-in for the push/marketing SDK's push entry (its class is absent from the tree). There is
 * no marketing server here, so no push message comes from it: every message is the app's own and
 * goes on to the app's handling. Channels are made on the device; the push token is kept. Only
 * the members the app calls.
 */
class SmartPush private constructor(private val context: Context) {

    var devicePushToken: String = ""
        private set

    fun isRemoteNotificationFromSmartech(message: RemoteMessage): Boolean = false

    fun handleRemotePushNotification(message: RemoteMessage) {}

    fun setDevicePushToken(token: String) {
        devicePushToken = token
    }

    fun createNotificationChannelGroup(id: String, name: String) =
        context.getSystemService(NotificationManager::class.java).createNotificationChannelGroup(NotificationChannelGroup(id, name))

    fun createNotificationChannel(channel: SMTNotificationChannel) =
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel.channel)

    companion object {
        private var instance: SmartPush? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: WeakReference<Context>): SmartPush =
            instance ?: SmartPush(context.get()!!.applicationContext).also { instance = it }
    }
}
