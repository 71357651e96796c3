package us.zoom.proguard

/**
 * Stand-in for the meeting's share module manager (part 2's share module, not in this tree; the engine behind it is
 * not here), with the members its built callers use: the instance and its assembled dependencies.
 */
object ShareListenManager {
    val instance: ShareListenManager
        get() = this

    /** With no meeting engine, nothing is being shared, so the share config is off. */
    val di: ShareDi = object : ShareDi {
        override fun getConfig(): ShareConfig = object : ShareConfig {
            override fun isEnabled(): Boolean = false
        }
    }
}
