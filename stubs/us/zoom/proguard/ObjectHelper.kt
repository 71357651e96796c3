package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment
import us.zoom.zimmsg.teamchat.pager.PageFactory
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

/**
 * Stand-in for the team chat's files tab page factory, under its shrunk name (not in this tree): named by the
 * tab's key; the tab's page is in no file, so it builds an empty page.
 */
class ObjectHelper : PageFactory {

    override fun getName(): String = MMCLTabItemDef.FILES.tabKey()

    override fun createFragment(id: String?, extras: Bundle?): Fragment? =
        PageFactory.DefaultPageFactory.createFragment(null, extras)
}
