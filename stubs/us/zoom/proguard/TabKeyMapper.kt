package us.zoom.proguard

import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

/**
 * Stand-in for the team chat's tab key mapper (not in this tree): a tab key's index for the click report, its place
 * among the tab definitions; none for an unknown key.
 */
object TabKeyMapper {
    fun toIndex(tabKey: String): Int? = MMCLTabItemDef.findByTabKey(tabKey)?.ordinal
}
