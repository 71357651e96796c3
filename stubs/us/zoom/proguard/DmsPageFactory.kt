package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment
import us.zoom.zimmsg.teamchat.pager.PageFactory
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

/**
 * Stand-in for the team chat's direct messages tab page factory (not in this tree): named by the tab's key; the page is
 * `CLDMsFragment`, which the fragment holder makes from the class name its name provider gives.
 */
class DmsPageFactory : PageFactory {

    override fun getName(): String = MMCLTabItemDef.DIRECTION_MESSAGES.tabKey()

    override fun createFragment(id: String?, extras: Bundle?): Fragment? = null

    override fun getNameProvider(): (Any?) -> String = { "us.zoom.zimmsg.teamchat.chatlist.dm.CLDMsFragment" }
}
