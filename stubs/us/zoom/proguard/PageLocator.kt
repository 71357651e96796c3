package us.zoom.proguard

/**
 * Stand-in for the team chat's page locator type (not in this tree): where a view model's screen is to go, a path of
 * page keys, appended one at a time.
 */
class PageLocator {
    private val keys = mutableListOf<String>()

    fun append(key: String): PageLocator = apply { keys.add(key) }
}
