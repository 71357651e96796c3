package us.zoom.proguard

/**
 * Stand-in for the team chat's page locator type (not in this tree): where a view model's screen is to go, a path of
 * page steps (a tab, then its sub-tabs or pages), appended one at a time; the last step is the one to reach.
 */
class PageLocator {
    private val steps = mutableListOf<PageParameter>()

    val pages: List<PageParameter> get() = steps

    val currentIndex: Int get() = steps.size - 1

    val currentPage: PageParameter? get() = steps.getOrNull(currentIndex)

    fun append(key: String): PageLocator = apply { steps.add(PageParameter(key)) }
}
