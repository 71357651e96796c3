/*
 * Shows the starred chat list on top of the shared chat-list fragment, plugging in a starred
 * filter view model, a starred list view model and a StarredDataSource built from the inherited
 * dataStore and this fragment's DefaultDataFilter. While the view exists it reports entering and
 * leaving the section, turns deep-link preview events into a share-link preview, and reloads page
 * data whenever the query keywords change. Between onStart and onStop it listens on the default
 * EventBus, passing star events to the list view model and draft events to the drafts pager.
 */
package us.zoom.zimmsg.teamchat.chatlist.starred

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import lz.ListFactory
import org.greenrobot.eventbus.Subscribe
import us.zoom.proguard.CLStarredListViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.DefaultDataFilter
import us.zoom.proguard.EmptyConfig
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.ShareLinkItem
import us.zoom.proguard.StarEvent
import us.zoom.proguard.StarredDataSource
import us.zoom.proguard.StarredFilterViewModel
import us.zoom.proguard.StarredQuery
import us.zoom.proguard.SubUICallReceiver
import us.zoom.videomeetings.R
import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zimmsg.view.mm.IMWelcomeToZoomShareLinkFragment
import us.zoom.zmsg.deeplink.bind
import us.zoom.zmsg.eventbus.ZMDraftEvent
import us.zoom.zmsg.util.collectLiveDataInViewLifecycle

public class CLStarredFragment : IMCommChatListFragment() {

    // Filter
    override val filterViewModel: StarredFilterViewModel by lazy {
        // Scoped to this fragment, so the filter state lives as long as the fragment rather than
        // its activity.
        ViewModelProvider(this).get(StarredFilterViewModel::class)
    }

    // Chat List ViewModel
    override fun createSubViewModel(dataFilter: DataFilter): IMChatListViewModel {
        // onStarEvent casts the list view model back to CLStarredListViewModel, so this must keep
        // returning that type.
        return CLStarredListViewModel(dataFilter)
    }

    // Data Filter
    override val dataFilter: DataFilter = DefaultDataFilter()

    // Data Source
    override val dataSource: DataSource2<String, ChatListItem> by lazy {
        // Built lazily on first access, so dataStore is read at that moment rather than when the
        // fragment is constructed.
        StarredDataSource(
            dataFilter,
            dataStore,
        )
    }


    /**
     * With personal notes enabled the empty state shows only the image and tip; otherwise it also
     * offers a start-new-chat button whose click goes to the team chat view model.
     */
    override fun getEmptyConfigNoFilter(): EmptyConfig {
        if (PersonalNoteHelper.isEnabled()) {
            return EmptyConfig(
                R.drawable.ic_im_chat_list_empty_all,
                R.string.zm_im_tab_empty_tips_all_902560,
            )
        }
        return EmptyConfig(
            R.drawable.ic_im_chat_list_empty_all,
            R.string.zm_im_tab_empty_tips_all_902560,
            0,
            R.string.zm_btn_channel_start_new_chat_323431,
        ) { teamChatViewModel.startNewChat() }
    }

    override fun getLogTag(): String = TAG

    override fun getTabDef(): MMCLTabItemDef = MMCLTabItemDef.STARRED

    override fun getShowHideMenu(): Boolean = false


    // ========================================
    // region Lifecycle
    // ========================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity nothing below runs, including the section-entered
        // notification.
        val context = activity ?: return
        // Ties deep-link handling to the view lifecycle and child fragment manager; the trailing
        // callback does nothing here.
        bind(
            context,
            deepLinkViewModel,
            viewLifecycleOwner,
            childFragmentManager,
            this,
            null,
            MessengerModule.defaultMessenger(),
        ) { }
        // Observed with the view lifecycle owner, so previews stop arriving once the view is
        // destroyed.
        deepLinkViewModel.previewGroupInfoEvent()
            .observe(viewLifecycleOwner) { pair ->
                handlePreviewGroupInfo(context, pair)
            }

        // 1 = section entered, 2 = starred section
        messengerInst.zoomMessenger?.NotifySidebarSectionEvent(1, 2, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 2 = section left, 2 = starred section
        messengerInst.zoomMessenger?.NotifySidebarSectionEvent(2, 2, null)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the subscription balanced, since
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun createSubUICallReceivers(): List<SubUICallReceiver> {
        // Each call builds a fresh query over dataStore, and any keyword change reloads the page
        // through initPageData; the query is returned as the only sub receiver.
        val quickQuery = StarredQuery(dataStore)
        collectLiveDataInViewLifecycle(this, quickQuery.keywords()) {
            initPageData()
        }
        return ListFactory.create(quickQuery)
    }

    // endregion Lifecycle

    // ========================================
    // region EventBus
    // ========================================

    @Subscribe
    fun onMessageEvent(event: ZMDraftEvent) {
        // Only the schedule-tab request is acted on; other draft event types are ignored.
        if (event.type == ZMDraftEvent.EventType.OPEN_SCHEDULE_TAB) {
            MMDraftsTabViewPagerFragment.show(activity, getFragmentManagerByType(1), true)
        }
    }

    /**
     * The unchecked cast relies on createSubViewModel having produced a CLStarredListViewModel.
     */
    @Subscribe
    fun onStarEvent(event: StarEvent) {
        (listViewModel as CLStarredListViewModel).handleStarEvent(event)
    }

    // endregion EventBus

    // ========================================
    // region DeepLink
    // ========================================

    private fun handlePreviewGroupInfo(
        context: FragmentActivity,
        pair: Pair<ShareLinkItem, IMProtos.PrevewGroupInfo?>,
    ) {
        // 打开预览页面
        val (linkItem, previewInfo) = pair
        // An event that carries no preview info is skipped, so a preview is only shown with group
        // info present.
        if (previewInfo == null) return
        // Uses the activity's fragment manager, not the child one passed to the deep-link binding.
        IMWelcomeToZoomShareLinkFragment.showPreview(
            context.supportFragmentManager,
            linkItem.getSessionId(),
            linkItem.getShareLink(),
            previewInfo,
        )
    }

    // endregion DeepLink

    public companion object {
        private const val TAG = "CLStarredFragment"

        @JvmStatic
        public fun showAsActivity(fragment: Fragment) {
            val args = Bundle().apply {
                // Asks the host to show the sub top bar when this list is opened on its own.
                putBoolean("show_sub_topbar", true)
            }
            // Hosts this fragment by class name inside a SimpleActivity with the arguments above.
            SimpleActivity.show(fragment, CLStarredFragment::class.java.name, args, 0, false, true)
        }
    }

}
