package com.pritanor.android.smartechpush.notification

import android.content.Intent

/**
 * Stand-in for the push SDK's notification-click callback (absent from the tree): what the app
 * implements to handle a tap on one of the SDK's notifications.
 */
interface SMTNotificationClickListener {
    fun onNotificationClick(intent: Intent)
}
