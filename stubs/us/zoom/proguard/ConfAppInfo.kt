package us.zoom.proguard

/**
 * Stand-in for the meeting engine's news of one of the meeting's apps (the engine is not here): the app's id
 * and name, its icon file and its learn-more address, as the engine reports them.
 */
class ConfAppInfo(
    val appId: String?,
    val name: String?,
    val iconPath: String? = null,
    val learnMoreUrl: String? = null,
)
