package com.pritanor.android.smartechpush.notification

/** Stand-in for the push SDK's notification options (absent from the tree): the channel and small icon its notifications use. */
class SMTNotificationOptions(val channelId: String, val smallIcon: Int)
