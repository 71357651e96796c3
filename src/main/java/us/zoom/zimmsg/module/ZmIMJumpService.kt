/*
 * Routes chat navigation requests to the right screen. Each jump method takes the calling Fragment
 * plus ids or argument bundles. In tablet mode it opens a dialog or a tablet route, and otherwise
 * a full-screen fragment or activity. Methods that need the messenger, a session id or a service
 * return quietly when it is missing. Tablet routes are Bundles filled by
 * FragmentRouter.fillRouteArgs plus route flags, handed to a fragment manager under the
 * tablet_chats_fragment_route key. The class also caches one chat module and starts or stops
 * history fetching across all sessions.
 */
package us.zoom.zimmsg.module

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belrozo.videobox.FragmentRouter
import com.belrozo.videobox.Logger2
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.core.model.ZmMainboardType
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.chat.IIMJumpService
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.ChatModule
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.FragmentManagerProvider
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.IChatModule
import us.zoom.proguard.IMChatRouter
import us.zoom.proguard.IMContactsService
import us.zoom.proguard.Logger4
import us.zoom.proguard.MessageEvent
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.IdGenerator
import us.zoom.proguard.SelectContactsService
import us.zoom.proguard.ReminderViewModel
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.AppContextProvider
import us.zoom.searchapp.TabSource
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.chats.IMFakeSessionFragment
import us.zoom.zimmsg.chats.session.SelectCustomGroupFragment
import us.zoom.zimmsg.chats.tablet.MMCreateGroupDialogFragment
import us.zoom.zimmsg.chats.tablet.SelectCustomGroupDialogFragment
import us.zoom.zimmsg.contacts.MMAddBuddySearchFragment
import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment
import us.zoom.zimmsg.folder.MMFolderCreateDialogFragment
import us.zoom.zimmsg.folder.MMFolderCreateFragment
import us.zoom.zimmsg.search.IMSearchTabFragment
import us.zoom.zimmsg.sharedspaces.SharedSpaceChannelsFragment
import us.zoom.zimmsg.view.mm.IMRemindMeSheetFragment
import us.zoom.zimmsg.view.mm.MMCreateGroupFragment
import us.zoom.zimmsg.view.mm.MMJoinPublicGroupFragment
import us.zoom.zimmsg.view.mm.MMSessionMembersListFragment
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.util.resolveFragmentManager
import us.zoom.zmsg.view.mm.RemindMeSheetFragment

/**
 * Jump service is used to support navigation between im components.
 */
@ZmRoute(group = "videobox", name = "IIMJumpService", path = "/zmsg/IIMJumpService")
class ZmIMJumpService : IIMJumpService {

	/**
	 * Null until the first createModule call and reused after that.
	 */
	private var chatModule: IChatModule? = null

	/**
	 * Read again from MessengerModule on every access, so this service holds no messenger instance
	 * itself.
	 */
	private val msgInst: MessengerInstance
		get() = MessengerModule.getInstance()

	/**
	 * Can be null, so callers check it and return early instead of navigating.
	 */
	private val zoomMessenger: ZoomMessenger?
		get() = msgInst.zoomMessenger

	/**
	 * The ChatModule is built on the first call only; later calls return that same module and
	 * ignore their mainboardType.
	 */
	override fun createModule(mainboardType: ZmMainboardType): ConfDocsModule {
		return (chatModule ?: ChatModule(mainboardType).also { chatModule = it })
	}

	override fun getModuleName(): String {
		return TAG
	}

	override fun jumpToSessionById(fragment: Fragment, sessionId: String?) {
		if (sessionId == null) return

		val mm = zoomMessenger
		if (mm == null) {
			return
		}

		// Only IllegalArgumentException from the router is caught and logged; any other exception
		// still reaches the caller.
		try {
			IMChatRouter.showSessionById(fragment, mm, sessionId)
		} catch (e: IllegalArgumentException) {
			Logger4.error(TAG, "jump to chat session failed: ${e.message}")
		}
	}

	override fun jumpToSelectRecentSessions(fragment: Fragment, args: Any) {
		val selectService: SelectContactsService = ServiceLocator.getInstance().getSelectContactsService()
		// args passes through untouched, and nothing opens when the select-contacts service is
		// unavailable.
		if (!selectService.hasService()) return

		selectService.showSelectRecentSessionAndBuddy(
			fragment,
			FragmentResultHelper.getResultTarget(fragment),
			args,
			1,
			false,
		)
	}

	override fun jumpToSessionMembers(fragment: Fragment, sessionId: String?) {
		if (sessionId == null) return

		MMSessionMembersListFragment.show(
			fragment,
			sessionId,
			0,
			false
		)
	}

	override fun jumpToGroupChat(fragment: Fragment, sessionId: String?) {
		if (sessionId == null) return

		IMChatRouter.showChat(
			fragment,
			sessionId,
			null,
			false
		)
	}

	override fun jumpToOneToOneChat(fragment: Fragment, sessionId: String?) {
		// The session id is resolved as a buddy JID; with no messenger or no matching buddy,
		// nothing opens.
		val buddy = zoomMessenger?.getBuddyWithJID(sessionId) ?: return

		IMChatRouter.showChat(fragment, null, buddy, false)
	}

	override fun jumpToInviteNewContact(fragment: Fragment, args: Bundle) {
		// Tablet mode is judged from the application context here, and only the tablet path
		// depends on the contacts service being present.
		if (ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
			val contactService: IMContactsService = ServiceLocator.getInstance().getContactsService()
			if (!contactService.hasService()) return

			contactService.openAddBuddySearchDialogFragment(
				fragment.resolveFragmentManager(),
				args
			)
		} else {
			MMAddBuddySearchFragment.show(
				fragment,
				args
			)
		}
	}

	override fun jumpToSelectContacts(fragment: Fragment, args: Any?, resultData: Bundle?, requestCode: Int) {
		val selectService: SelectContactsService = ServiceLocator.getInstance().getSelectContactsService()
		if (!selectService.hasService()) return

		selectService.showSelectContacts(
			fragment,
			args,
			resultData,
			FragmentResultHelper.getResultTarget(fragment),
			requestCode
		)
	}

	override fun jumpToSharedSpaceChannels(fragment: Fragment, sharedSpaceId: String, sharedSpaceName: String) {
		val activity = fragment.activity
		// Needs a ZMActivity host and a ZMDialogFragment caller, which supplies
		// getFragmentManagerByType; otherwise the call does nothing.
		if (activity == null || activity !is ZMActivity || fragment !is ZMDialogFragment) return
		if (ZmDeviceUtils.inTabletMode(fragment)) {
			// When no manager of this type comes back, the tablet path skips navigation without
			// notice.
			fragment.getFragmentManagerByType(1)?.let {
				val bundle = Bundle().apply {
					putString("SHARED_SPACE_ID_KEY", sharedSpaceId)
					putString("SHARED_SPACE_NAME_KEY", sharedSpaceName)
				}
				FragmentRouter.fillRouteArgs(
					"route_classname",
					"route_action",
					"fragment_route_open",
					bundle,
					SharedSpaceChannelsFragment::class.java,
				)
				// Marked returnable. Setting clear_all_stack to false keeps the existing tablet
				// stack, unlike the join-consent route, which clears it.
				bundle.putBoolean("fragment_route_args_returnable", true)
				bundle.putBoolean("fragment_route_args_clear_all_stack", false)
				it.r0(bundle, "tablet_chats_fragment_route")
			}
		} else {
			SharedSpaceChannelsFragment.show(activity, sharedSpaceId, sharedSpaceName)
		}
	}

	override fun jumpToDraft(fragment: Fragment, startScheduleTab: Boolean) {
		// fragment.activity can be null here and is passed on without a check.
		MMDraftsTabViewPagerFragment.show(
			fragment.activity,
			fragment.resolveFragmentManager(),
			startScheduleTab,
		)
	}

	override fun jumpToJoinChannel(fragment: Fragment) {
		if (ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
			val contactService: IMContactsService = ServiceLocator.getInstance().getContactsService()
			if (!contactService.hasService()) return

			contactService.openJoinPublicGroupDialogFragment(
				fragment.resolveFragmentManager(),
				FragmentResultHelper.getResultTarget(fragment)
			)
		} else {
			// The phone path opens the join fragment directly with request code 107 and never
			// consults the contacts service.
			MMJoinPublicGroupFragment.show(
				fragment,
				107
			)
		}
	}

	override fun jumpToCreateChannel(fragment: Fragment) {
		// Both layouts pass the same request code 106, so one result handler keyed on it serves
		// tablet and phone alike.
		if (ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
			MMCreateGroupDialogFragment.show(
				fragment.resolveFragmentManager(),
				FragmentResultHelper.getResultTarget(fragment),
				106
			)
		} else {
			MMCreateGroupFragment.show(
				fragment,
				106
			)
		}
	}

	override fun jumpToCreateFolder(fragment: Fragment) {
		// A fresh id is drawn on every call, before the layout branch. The folder then starts with
		// an empty name and 0.
		val folderGuid = IdGenerator.nextId()
		if (ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
			MMFolderCreateDialogFragment.show(
				fragment.resolveFragmentManager(),
				FragmentResultHelper.getResultTarget(fragment),
				folderGuid,
				"",
				0
			)
		} else {
			MMFolderCreateFragment.show(
				fragment,
				folderGuid,
				"",
				0
			)
		}
	}

	override fun jumpToSearch(fragment: Fragment) {
		// Unlike most methods here, tablet mode is judged from the fragment rather than the
		// application context.
		if (ZmDeviceUtils.inTabletMode(fragment)) {
			jumpToNativeSearch(fragment)
		} else {
			// Opens search on the team chat tab; the messenger is passed along even when it is
			// null.
			IMChatRouter.showSearch(
				fragment.activity,
				fragment,
				MessengerModule.getInstance().zoomMessenger,
				TabSource.MainTab.TEAM_CHAT,
			)
		}
	}

	override fun jumpToSelectCustomGroup(fragment: Fragment, sessionId: String?) {
		if (sessionId == null) return

		val messenger = zoomMessenger ?: return

		val groupInfo = Bundle().apply {
			// The buddy lookup result, whatever it is, goes through fromZoomBuddy and is stored
			// under EXTRA_BUDDY_IN_CUSTOM_GROUP.
			val buddy = messenger.getBuddyWithJID(sessionId)
			putSerializable(
				EXTRA_BUDDY_IN_CUSTOM_GROUP,
				ZmBuddyMetaInfo.fromZoomBuddy(buddy, msgInst)
			)
		}
		// Resolved before the branch but used only on tablet, where a null manager skips the
		// dialog.
		val fm = fragment.resolveFragmentManager()

		if (!ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
			SelectCustomGroupFragment.show(
				fragment,
				AppContextProvider.getString(R.string.zm_msg_copy_contact_68451),
				groupInfo,
				104, sessionId
			)
		} else {
			fm?.let {
				// Tablet uses the dialog result target, while the phone path passes the fragment
				// itself; both use request code 104.
				val result = fragment.let { f -> FragmentResultHelper.getDialogResultTarget(f) }
				SelectCustomGroupDialogFragment.show(
					it,
					AppContextProvider.getString(R.string.zm_msg_copy_contact_68451),
					groupInfo,
					sessionId,
					result,
					104
				)
			}
		}
	}

	override fun stopFetchAllSession() {
		val messenger = zoomMessenger ?: return

		// Does nothing when there is no messenger or no normal message manager.
		messenger.zoomNormalMessageMgr?.stopFetchHistoryFromAllSessions()
	}

	override fun fetchAllSession(fragment: Fragment) {
		val messenger = zoomMessenger ?: return

		messenger.zoomNormalMessageMgr?.let {
			// Fetches history in pages of 200 with up to 1000 threads per session, passing 0 as
			// the last argument.
			it.fetchHistoryFromAllSessions(
				FETCH_ALL_SESSION_PAGE_SIZE,
				TOTAL_THREAD_COUNT_PER_SESSION,
				0
			)
		}
	}

	override fun jumpToJoinConsentRequest(fragment: Fragment, args: Bundle) {
		// Nothing happens when the fragment has no activity.
		fragment.activity?.let { activity ->
			if (ZmDeviceUtils.inTabletMode(ZmBaseApplication.getAppContext())) {
				//join consent flow for tablet
				val provider = fragment as? FragmentManagerProvider
				// On tablet the caller must implement FragmentManagerProvider; otherwise an error
				// is logged and no screen opens.
				if (provider == null) {
					Logger2.logError("jumpToJoinConsentRequest")
					return
				}
				// The route keys are written into the caller's own args Bundle, so the caller sees
				// these additions after the call.
				provider.getFragmentManagerByType(1)?.let { mgr ->
					FragmentRouter.fillRouteArgs(
						"route_classname",
						"route_action",
						"fragment_route_open",
						args,
						IMFakeSessionFragment::class.java,
					)
					args.putBoolean("fragment_route_args_returnable", true)
					// Unlike the shared-space channels route, this one clears the whole tablet
					// stack before opening the fake session screen.
					args.putBoolean("fragment_route_args_clear_all_stack", true)
					mgr.r0(args, "tablet_chats_fragment_route")
				}
			} else {
				//join consent flow for phone
				if (activity is ZMActivity) {
					// The phone path opens only when the host is a ZMActivity; other hosts are
					// ignored.
					SimpleActivity.show(
						activity,
						IMFakeSessionFragment::class.java.name,
						args,
						0,
						false,
					)
				}
			}
		}
	}

	/**
	 * Tablet search is added to the left pane through fragment_route_add_to_left rather than
	 * opened, with flags for animation, a hidden root container and returning.
	 */
	private fun jumpToNativeSearch(fragment: Fragment) {
		val bundle = Bundle()
		FragmentRouter.fillRouteArgs(
			"route_classname",
			"route_action",
			"fragment_route_add_to_left",
			bundle,
			IMSearchTabFragment::class.java
		)
		bundle.putBoolean(
			"arg_set_primary_navigation_fragment",
			false
		)
		bundle.putBoolean("tablet_fragment_show_animation", true)
		bundle.putBoolean("arg_hide_root_container", true)
		bundle.putBoolean("fragment_route_args_returnable", true)
		// parentFragmentManager throws IllegalStateException if the fragment is not attached.
		fragment.parentFragmentManager.r0(
			bundle,
			"tablet_chats_fragment_route"
		)
	}

	override fun openRemindMeSheet(fragment: Fragment, reminderViewModel: Any, msg: Any) {
		// Both casts are unchecked against the interface's Any parameters, so arguments of the
		// wrong type throw ClassCastException here.
		val remindViewModel = reminderViewModel as ReminderViewModel
		val item = msg as MessageItem
		val sessionId = item.sessionId ?: return

		val reminderList = remindViewModel.getReminders()
		// The sheet opens only while the reminder count is below the limit. With a max count of 10
		// and 10 reminders already set, the limit alert shows instead.
		if (reminderList.getItems().size < reminderList.getMaxCount()) {
			// A missing reminder type index for this session and server time defaults to 0.
			// requireActivity throws if the fragment is detached.
			IMRemindMeSheetFragment.newInstance(
				sessionId,
				item.messageId,
				item.serverTime,
				reminderList.getReminderTypeIndex(sessionId, item.serverTime) ?: 0,
				item.threadInfo,
				RemindMeSheetFragment.Action.SET
			).show(
				fragment.requireActivity().supportFragmentManager,
				"RemindMeSheetFragment"
			)
		} else {
			// The alert text is formatted with the max count, for example 10.
			AlertDialogHelper.showMessage(
				fragment.requireActivity(),
				fragment.getString(R.string.zm_mm_reminders_max_limit_txt_285622, reminderList.getMaxCount())
			)
		}
	}

	/**
	 * Every message event is ignored.
	 */
	override fun <T> onMessageReceived(msg: MessageEvent<T>) {
	}

	companion object {
		private const val TAG = "ZmIMJumpService"
		const val FETCH_ALL_SESSION_PAGE_SIZE = 200L
		const val TOTAL_THREAD_COUNT_PER_SESSION = 1000L
		/**
		 * Bundle key under which jumpToSelectCustomGroup stores the buddy meta info.
		 */
		const val EXTRA_BUDDY_IN_CUSTOM_GROUP = "EXTRA_BUDDY_IN_CUSTOM_GROUP"
	}

}
