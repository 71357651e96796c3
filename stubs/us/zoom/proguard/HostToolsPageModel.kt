package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's host tools host (not in this tree): the parent of the host tools
 * pages; a page asks it to go back to the host tools' main page.
 */
interface HostToolsPageModel {
    fun backToMainPage()
}
