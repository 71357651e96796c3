package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's host tools host (not in this tree): the parent of the host tools
 * pages; a page asks it to go back to the host tools' main page or to close them, and may hand a click to its interceptor.
 */
interface HostToolsPageModel {
    fun backToMainPage()

    /** Closes the host tools. */
    fun close()

    /** The host's interceptor of the general page's clicks, if it has one. */
    fun interceptor(): HostToolsInterceptor?

    /** Opens the host tools page a row names. */
    fun navigateTo(page: AicSettingKeys)

    /** The host's delegate, where it has one. */
    fun hostDelegate(): HostToolsDelegate?
}
