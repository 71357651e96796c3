/*
 * Shows the shared spaces home tab: it inflates its view-binding layout and hands the layout's top
 * bar to the base tab class, titled with the tab's name. It returns null for both filter hooks.
 * The top bar exists only after onCreateView has stored the binding.
 */
package us.zoom.zimmsg.sharedspaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.feature.mmchat.uicomm.home.AbsHomeTabFragment
import us.zoom.feature.mmchat.uicomm.list.filter.MMListFilterBar
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.ChatFragmentResultListener
import us.zoom.proguard.HomeTabFilterOption
import us.zoom.proguard.TopBarInfo
import us.zoom.videomeetings.databinding.LayoutTeamChatTabSharedspacesBinding
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef

class IMSharedSpacesFragment : AbsHomeTabFragment<Unit, HomeTabFilterOption>() {

    /**
     * Null until onCreateView runs, so getTopBar returns null before then; nothing here clears it.
     */
    private var binding: LayoutTeamChatTabSharedspacesBinding? = null

    override fun getTabKey(): String = MMCLTabItemDef.SHARED_SPACES.tabKey()

    override fun getFilterBar(): MMListFilterBar? = null

    override fun getFilterViewModel(): ChatFragmentResultListener<HomeTabFilterOption>? = null

    override fun getTopBar(): ZMPrismDefaultTopBar? = binding?.topBar?.viewTopBar

    override fun getTopBarConfig(): TopBarInfo {
        return TopBarInfo().apply {
            setTitleRes(MMCLTabItemDef.SHARED_SPACES.tabNameRes())
            setStartAction(TopBarInfo.TopBarAction())
            setEndAction(TopBarInfo.TopBarAction())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            LayoutTeamChatTabSharedspacesBinding.inflate(inflater, container, false).apply {
                // The qualified this is needed because inside apply this is the binding, and the
                // local val shadows the field.
                this@IMSharedSpacesFragment.binding = this
            }
        return binding.root
    }
}
