package us.zoom.proguard

import us.zoom.zimmsg.teamchat.pager.PageFactory

/**
 * Stand-in for the team chat pager's page info (not in this tree): what a tab page of `IMPageDef` holds, the
 * factory that builds the page's content.
 */
class PageInfo(private val factory: PageFactory) {

    fun getFactory(): PageFactory = factory
}
