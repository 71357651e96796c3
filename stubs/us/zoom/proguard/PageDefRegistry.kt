package us.zoom.proguard

import us.zoom.zimmsg.teamchat.pager.IMPageDef

/**
 * Stand-in for the team chat pager's page registry (not in this tree): each tab page of `IMPageDef` under its
 * tab key, the name its factory gives.
 */
object PageDefRegistry {

    private val registeredPageDefs: Map<String, Any> by lazy {
        IMPageDef.values().associateBy { it.getPageInfo().getFactory().getName() }
    }

    fun getPageDefs(): Map<String, Any> = registeredPageDefs
}
