package us.zoom.proguard

/**
 * Stand-in for the AI companion's kept feature choice (not in this tree): the start panel's last
 * picked features, for the process, until cleared; none means each toggle's default.
 */
object CompanionOverrides {
    @Volatile
    private var current: CompanionOverride? = null

    @JvmStatic
    fun get(): CompanionOverride? = current

    @JvmStatic
    fun set(override: CompanionOverride?) {
        current = override
    }
}
