package com.belrozo.videobox

import com.belrozo.videobox.push.PushHandleManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import us.zoom.proguard.Logger4
import us.zoom.proguard.PushMessageData

/**
 * The meeting client's push receiver: each push's data goes to [PushHandleManager], which hands it
 * to the strategy groups whose tags it carries. The push log goes through [PushLogger].
 */
class ZMFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        PushLogger.info(TAG, "onMessageReceived from=${message.from}")
        PushHandleManager.instance.handlePush2(this, PushMessageData(message.data), message)
    }

    /** The push log: the SDK's log under the caller's tag. */
    object PushLogger {
        @JvmStatic
        fun log(tag: String, message: String) = Logger4.debug(tag, message)

        @JvmStatic
        fun info(tag: String, message: String) = Logger4.info(tag, message)

        @JvmStatic
        fun warn(tag: String, message: String) = Logger4.warn(tag, message)

        @JvmStatic
        fun error(tag: String, message: String) = Logger4.error(tag, message)
    }

    companion object {
        private const val TAG = "ZMFirebaseMessagingService"
    }
}
