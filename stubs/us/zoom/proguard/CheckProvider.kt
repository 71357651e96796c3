package us.zoom.proguard

/**
 * The project's own check provider type (not in this tree; written from `TestNotificationCheck`, which asks it):
 * runs a check on the device alone or through the server, and gives its [Output].
 */
interface CheckProvider {
    suspend fun runLocal(context: CheckContext): Output

    suspend fun runRemote(context: CheckContext): Output

    /** What a run found: passed, or in need of the server, its title and detail, its data and check profile. */
    interface Output {
        fun isPassed(): Boolean

        fun isNeedsServer(): Boolean

        fun title(): String

        fun detail(): String?

        fun payload(): Map<String, String>

        fun checkProfile(): String?
    }
}
