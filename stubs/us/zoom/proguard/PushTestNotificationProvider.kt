package us.zoom.proguard

/**
 * The project's own test-push provider type (not in this tree; written from `RealPushTestNotificationProvider`,
 * which implements it): asks for a test notification and answers how it went.
 */
interface PushTestNotificationProvider {
    suspend fun requestTestNotification(context: PushTestRequest): PushTestResult
}
