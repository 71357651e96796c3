/*
 * Defines UI routes as page locators; the scheduled page sits under the drafts tab key.
 */
package us.zoom.zimmsg.teamchat.router

import us.zoom.proguard.PageLocator
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

enum class IAUiRouter(val pageLocator: PageLocator) {
    SCHEDULED(PageLocator().append(MMCLTabItemDef.DRAFTS.tabKey()).append("page_scheduled")),
}
