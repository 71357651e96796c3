package us.zoom.proguard

/**
 * Stand-in for the team chat's notification-action settings (not in this tree): the notification token that the
 * messenger's sign-in gives, and whether message notifications offer reply and reaction actions. No messenger signs
 * in here, so there is no token and neither action is offered.
 */
object NotificationActionHelper {
    @JvmStatic fun getToken(): String? = null

    @JvmStatic fun isReplyActionEnabled(): Boolean = false

    @JvmStatic fun isReactionActionEnabled(): Boolean = false
}
