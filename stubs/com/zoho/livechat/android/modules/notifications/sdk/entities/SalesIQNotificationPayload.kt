package com.zoho.livechat.android.modules.notifications.sdk.entities

import android.os.Parcelable

/**
 * Stand-in for the live-chat SDK's notification payload (not in the tree under any name): the
 * parcelable that a chat notification's intent carries under "payload" (`department/Chat*Action`
 * put it there) and that `notifications/NotificationPayloadReader` reads back. No built caller reads
 * a member of it, so it declares none; its kinds are the SDK's.
 */
abstract class SalesIQNotificationPayload : Parcelable
