package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's notification environment (not in this tree): its push settings. This build takes
 * its pushes through Firebase Cloud Messaging (`ZMFirebaseMessagingService`), which needs Google Play services, so
 * push delivery depends on them.
 */
class NotificationEnvironment private constructor() {
    class PushSettings {
        fun isGooglePlayPushRequired(): Boolean = true
    }

    private val pushSettings = PushSettings()

    fun getPushSettings(): PushSettings = pushSettings

    companion object {
        @JvmStatic
        val instance = NotificationEnvironment()
    }
}
