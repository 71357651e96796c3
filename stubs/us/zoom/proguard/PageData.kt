package us.zoom.proguard

import us.zoom.zimmsg.teamchat.pager.PageFactory

/**
 * Stand-in for the team chat pager's page type (not in this tree): a page that the pager shows, its id, name and
 * the factory that builds it (`SubpageData` is one).
 */
interface PageData {

    fun getPageId(): Long

    fun getName(): String

    fun getPageFactory(): PageFactory?
}
