package com.pritanor.android.smartechpush.notification.channel

import android.app.NotificationChannel

/** Stand-in for the push SDK's channel description (its class is absent): an Android notification channel. */
class SMTNotificationChannel private constructor(val channel: NotificationChannel) {

    class Builder(id: String, name: String, importance: Int) {
        private val channel = NotificationChannel(id, name, importance)

        fun setChannelDescription(description: String) = apply { channel.description = description }

        fun setChannelGroupId(groupId: String) = apply { channel.group = groupId }

        fun build() = SMTNotificationChannel(channel)
    }
}
