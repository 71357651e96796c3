/*
 * Shows a scrollable, pull-to-refresh list of chatmail groups with an empty-state view, built
 * entirely in code during construction. applyState renders each ChatMailState from the attached
 * view model and records whether more pages exist, which the scroll listener uses to request the
 * next page. A tap opens a group's thread, and a long press builds a context menu whose actions go
 * to the view model or, when none is set, to the PbxChatMailManager singleton. openChatMail opens
 * a thread by id: when the group is not yet known it stores pending ids, queries the group, and
 * lets groupSessionListener finish the open. That listener is registered only while the view is
 * attached to a window.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.ptapp.PhoneProtos
import java.lang.ref.WeakReference
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.proguard.AccessibilityListener
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatMailAdapter
import us.zoom.proguard.ChatMailCallbacks
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.GroupEditDialog
import us.zoom.proguard.Logger4
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabletDialogFactory
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPhoneTabListEmptyViewBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup
import us.zoom.zphone.zpbx.chatmail.ChatMailState
import us.zoom.zphone.zpbx.chatmail.CmmChatMailSessionServiceSinkUI
import us.zoom.zphone.zpbx.chatmail.PBXChatMailViewModel
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.fragment.tablet.PhoneTabFragment
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

/**
 * The JvmOverloads constructor gives Java and XML inflation the usual one-, two- and
 * three-argument View constructors.
 */
class PhonePBXChatMailListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The action codes become ContextMenuEntry actions in showGroupMenu and are matched again in
     * handleMenuAction, so each one must stay distinct.
     */
    companion object {
        private const val TAG = "PhonePBXChatMailListView"
        /**
         * Used by setEmptyVisible and setupView to hide the empty view or the list.
         */
        private const val VISIBILITY_GONE = View.GONE

        private const val ACTION_RECOVER = 15
        private const val ACTION_DELETE = 16
        private const val ACTION_MARK_FOLLOW = 25
        private const val ACTION_MARK_DONE = 26
        private const val ACTION_MARK_UNREAD = 27
        private const val ACTION_MARK_READ = 28
        private const val ACTION_VIEW_MEMBERS = 44
        private const val ACTION_ASSIGN_OWNER = 45
        private const val ACTION_LEAVE = 46
        private const val ACTION_DELETE_CHATMAIL_GROUP = 47
        private const val ACTION_ADD_MEMBERS = 48
        private const val ACTION_MARK_PUBLIC = 50
        private const val ACTION_UNMARK_PUBLIC = 51
    }

    /**
     * These views and the adapter are created in setupView from init, so they are non-null after
     * construction; members still reach them through safe calls.
     */
    private var recyclerView: RecyclerView?=null
    private var refreshLayout: SwipeRefreshLayout?=null
    private var emptyViewBinding: ZmPhoneTabListEmptyViewBinding ?= null

    private var adapter: ChatMailAdapter?=null
    private var viewModel: PBXChatMailViewModel?=null
    /**
     * Held weakly so this view does not keep a dialog alive after it closes; dismissContextMenu
     * dismisses it and drops the reference.
     */
    private var contextMenuDialog: WeakReference<SimpleContextMenuDialog>? = null
    private var accessibilityListener: AccessibilityListener? = null
    /**
     * Set by applyState from LoadedState.hasMore and reset on empty or error; the scroll listener
     * pages only while it is true.
     */
    private var canLoadMore = false
    /**
     * Set by openChatMail when the group is not known locally, read by groupSessionListener when
     * the query reply arrives, and cleared on failure, on a match, or on detach.
     */
    private var pendingGroupId: String? = null
    private var pendingChatMailId: String? = null

    /**
     * Property initializers and init blocks run in declaration order, so setupView runs before
     * groupSessionListener and onAccessibilityIdSelected are initialized and must not use them.
     */
    init {
        setupView()
    }

    /**
     * While the view is off the window, no query replies are received, so a pending open cannot
     * finish until the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PbxChatMailManager.getInstance().addListener(groupSessionListener)
    }

    /**
     * Clearing the pending ids here stops a reply that arrives after a later re-attach from
     * opening a thread that was asked for earlier.
     */
    override fun onDetachedFromWindow() {
        PbxChatMailManager.getInstance().removeListener(groupSessionListener)
        clearPendingIds()
        super.onDetachedFromWindow()
    }

    private val groupSessionListener = object : CmmChatMailSessionServiceSinkUI.ChatMailSessionListenerAdapter() {
        // Receives the reply to queryGroupById, whether it came through the view model or the
        // manager, and completes a deferred openChatMail.
        override fun onQueryChatMailGroupById(
            success: Boolean,
            reqId: String?,
            group: PhoneProtos.CmmChatMailGroupProto?
        ) {
            // A failed query drops the pending request, so a later success for the same id opens
            // nothing.
            if (!success) {
                clearPendingIds()
                return
            }
            val pendingId = pendingGroupId
            // Replies for other groups are ignored, and the pending ids are kept. For example,
            // with pending "g1" a reply for "g2" returns here, and a later "g1" reply still opens
            // the thread.
            if (pendingId == null || group?.id.isNullOrEmpty() || group?.id != pendingId) {
                return
            }
            // The message id is read before clearPendingIds nulls the field.
            val pendingMsgId = pendingChatMailId
            clearPendingIds()
            openChatMailThread(group?.id, pendingMsgId)
        }
    }

    private fun clearPendingIds() {
        pendingGroupId = null
        pendingChatMailId = null
    }

    fun setAccessibilityListener(listener: AccessibilityListener?) {
        accessibilityListener = listener
    }

    fun setOnAccessibilityIdSelected(callback: ((String?) -> Unit)?) {
        onAccessibilityIdSelected = callback
    }

    private var onAccessibilityIdSelected: ((String?) -> Unit)? = null

    /**
     * FragmentManager.findFragment throws when this view is not inside a fragment's view
     * hierarchy; that case returns null.
     */
    private fun findParentFragment(): Fragment? {
        return try {
            FragmentManager.findFragment<Fragment>(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the host fragment's child manager, or null when no host fragment is found. Dialogs
     * and the add-members screen are shown through it.
     */
    private fun getFragmentManager(): FragmentManager? {
        return try {
            FragmentManager.findFragment<Fragment>(this).childFragmentManager
        } catch (e: Exception) {
            null
        }
    }

    fun enableSelection() {
        adapter?.isSelectable = true
    }

    fun disableSelection() {
        adapter?.isSelectable = false
    }

    /**
     * Fills the empty-state texts; setEmptyVisible decides when they are shown.
     */
    fun setEmptyText(title: String, msg: String) {
        emptyViewBinding?.tvTitle?.text = title
        emptyViewBinding?.tvMsg?.text = msg
    }

    /**
     * Safe to call when no menu is open; dropping the reference also stops a later call from
     * dismissing a reused dialog.
     */
    fun dismissContextMenu() {
        contextMenuDialog?.get()?.dismiss()
        contextMenuDialog = null
    }

    /**
     * Without a view model, several actions fall back to PbxChatMailManager, and read, follow-up
     * and public changes do nothing.
     */
    fun setViewModel(viewModel: PBXChatMailViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Confirmation sheet with ids 1 (delete) and 2 (cancel); onDeleteDialogItemSelected acts only
     * on id 1.
     */
    private fun showDeleteDialog(group: ChatMailGroup) {
        val items = listOf(
            ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866)).apply {
                id = 1
                isDestructive = true
            },
            ActionSheetItem(context.getString(R.string.zm_btn_cancel)).apply {
                id = 2
            }
        )

        ChatMailCallbacks.ZmAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866))
            .setItems(items)
            .setCallback { item -> onDeleteDialogItemSelected(group, item) }
            .build()
            .show()
    }

    /**
     * Deletion goes to the view model when one is set and otherwise to the manager singleton; the
     * early return keeps both from running.
     */
    private fun onDeleteDialogItemSelected(group: ChatMailGroup, item: ActionSheetItem) {
        if (item.id == 1) {
            val vm = viewModel
            if (vm != null) {
                vm.deleteGroup(group.groupId)
                return
            }
            PbxChatMailManager.getInstance().deleteGroup(group.groupId)
        }
    }

    /**
     * Owners are offered assign-new-owner (1003) and delete (1002), and members are offered leave
     * (1001). The message text also depends on ownership.
     */
    private fun showLeaveDialog(group: ChatMailGroup) {
        val isOwner = group.isOwner
        val items = mutableListOf<ActionSheetItem>()

        if (isOwner) {
            items.add(
                ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_assign_new_owner_976866)).apply {
                    id = 1003
                    // A data value of true is read back in onLeaveDialogItemSelected as the
                    // leave-after-assign flag passed to GroupEditDialog.
                    data = true
                }
            )
            items.add(
                ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866)).apply {
                    id = 1002
                    isDestructive = true
                }
            )
        } else {
            items.add(
                ActionSheetItem(context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_976866)).apply {
                    id = 1001
                    isDestructive = true
                }
            )
        }

        val description = if (isOwner) {
            R.string.zm_pbx_chatmail_group_leave_conversation_owner_desc_976866
        } else {
            R.string.zm_pbx_chatmail_group_leave_conversation_member_desc_976866
        }

        ChatMailCallbacks.ZmAlertDialogBuilder(context)
            .setTitle(
                context.getString(
                    R.string.zm_pbx_chatmail_group_leave_conversation_title_976866,
                    group.groupName
                )
            )
            .setMessageRes(description)
            .setItems(items)
            .setCallback { item -> onLeaveDialogItemSelected(group, item) }
            .build()
            .show()
    }

    /**
     * Handles the ids built in showLeaveDialog; any other id does nothing.
     */
    private fun onLeaveDialogItemSelected(group: ChatMailGroup, item: ActionSheetItem) {
        val vm = viewModel
        when (item.id) {
            1001 -> {
                if (vm != null) {
                    vm.leaveGroup(group.groupId)
                    return
                }
                // Without a view model, leaving means removing the current user from the group.
                val myJid = RestrictionChecker.getMyJid()
                // With no id for the current user, nothing can be removed, so no update is sent.
                if (!StringUtils.isEmpty(myJid)) {
                    val param = PhoneProtos.CmmChatMailGroupUpdateParam.newBuilder()
                        .setGroupId(group.groupId)
                        .addDeleteMembers(myJid)
                        .build()
                    PbxChatMailManager.getInstance().updateGroup(param)
                }
            }
            1002 -> {
                if (vm != null) {
                    vm.deleteGroup(group.groupId)
                    return
                }
                PbxChatMailManager.getInstance().deleteGroup(group.groupId)
            }
            1003 -> {
                // The as? cast makes missing or non-Boolean data count as false.
                val leaveAfterAssign = (item.data as? Boolean) == true
                GroupEditDialog(context, group, leaveAfterAssign).show()
            }
        }
    }

    /**
     * Entry point for opening a specific group, and optionally a specific chatmail in it, from
     * outside the list.
     */
    fun openChatMail(chatMailGroupId: String?, chatMailId: String?) {
        // Null or empty ids are ignored. The explicit null check also smart-casts the id to String
        // for the calls below.
        if (StringUtils.isEmpty(chatMailGroupId) || chatMailGroupId == null) {
            return
        }
        val vm = viewModel
        // Only a group the view model already holds opens at once. Without a view model, the
        // lookup is always null and the query path is taken.
        val group = vm?.getGroupProto(chatMailGroupId)
        if (group != null) {
            openChatMailThread(chatMailGroupId, chatMailId)
            return
        }
        // The ids are stored before the query is sent so the reply can be matched. A second call
        // before the reply overwrites them, so only the latest request opens.
        pendingGroupId = chatMailGroupId
        pendingChatMailId = chatMailId
        if (vm != null) {
            vm.queryGroupById(chatMailGroupId)
        } else {
            PbxChatMailManager.getInstance().queryGroupById(chatMailGroupId)
        }
    }

    /**
     * Long-press handler passed to the adapter. A placeholder row creates a new group instead of
     * showing a menu.
     */
    private fun showGroupMenu(position: Int, group: ChatMailGroup) {
        if (group.isPlaceholder) {
            val vm = viewModel
            if (vm != null) {
                vm.createGroup()
            } else {
                PbxChatMailManager.getInstance().createGroup()
            }
            return
        }
        onAccessibilityIdSelected?.invoke(group.groupId)
        // Closes any menu still open so that only one is shown at a time.
        dismissContextMenu()

        val items = mutableListOf<ContextMenuEntry>()
        // Groups in trash get only recover and delete; every other group gets the fuller list
        // below.
        if (group.isTrash) {
            items.add(ContextMenuEntry(context.getString(R.string.zm_pbx_trash_btn_recover_232709), ACTION_RECOVER))
            items.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_lbl_delete),
                    ACTION_DELETE,
                    context.resources.getColor(R.color.text_text_alternative_error)
                )
            )
        } else {
            // Read and follow-up entries appear only when the voicemail feature check passes. Each
            // pair shows the one option opposite to the group's current state.
            if (PbxFeatureUtils.isVoicemailEnabled()) {
                if (!group.isRead) {
                    items.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_voicemail_mark_as_read_332852),
                            ACTION_MARK_READ
                        )
                    )
                } else {
                    items.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_voicemail_mark_as_unread_332852),
                            ACTION_MARK_UNREAD
                        )
                    )
                }
                if (group.isFollowUp) {
                    items.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_voicemail_mark_as_done_332852),
                            ACTION_MARK_DONE
                        )
                    )
                } else {
                    items.add(
                        ContextMenuEntry(
                            context.getString(R.string.zm_sip_voicemail_mark_as_follow_up_332852),
                            ACTION_MARK_FOLLOW
                        )
                    )
                }
            }
            if (group.isPublic) {
                items.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_recording_dialog_ax_mark_public_976866),
                        ACTION_UNMARK_PUBLIC
                    )
                )
            } else {
                items.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_recording_dialog_mark_private_title_976866),
                        ACTION_MARK_PUBLIC
                    )
                )
            }
            items.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_pbx_chatmail_group_view_members_976866),
                    ACTION_VIEW_MEMBERS
                )
            )
            // Adding members and assigning a new owner are offered only to the owner, as is the
            // delete entry further down.
            if (group.isOwner) {
                items.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_group_add_members_976866),
                        ACTION_ADD_MEMBERS
                    )
                )
                items.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_group_assign_new_owner_976866),
                        ACTION_ASSIGN_OWNER
                    )
                )
            }
            items.add(
                ContextMenuEntry(
                    context.getString(R.string.zm_pbx_chatmail_group_leave_conversation_976866),
                    ACTION_LEAVE
                )
            )
            if (group.isOwner) {
                items.add(
                    ContextMenuEntry(
                        context.getString(R.string.zm_pbx_chatmail_group_delete_conversation_976866),
                        ACTION_DELETE_CHATMAIL_GROUP,
                        context.resources.getColor(R.color.text_text_alternative_error)
                    )
                )
            }
        }

        if (items.isEmpty()) {
            return
        }
        val adapter = GroupMenuAdapter(context).apply { addAll(items) }
        // Without a host fragment there is no manager to show the dialog with, so no menu appears.
        val fm = getFragmentManager() ?: return
        val header = TabletDialogFactory.createHeaderView(context, null, group.groupName)
        // The click handler captures this group, so the chosen action always applies to the row
        // that was long-pressed.
        val contextMenu = SimpleContextMenuDialog.builder(context)
            .setAdapter(adapter, { _, pos ->
                adapter.getItem(pos)?.let { item ->
                    handleMenuAction(item, group)
                }
            })
            .setHeaderView(if (group.isTrash) null else header)
            .build()
        contextMenu.show(fm)
        contextMenuDialog = WeakReference(contextMenu)
    }

    /**
     * Maps a context-menu action code to its operation. Recover and delete fall back to the
     * manager, while read, follow-up and public changes need a view model.
     */
    private fun handleMenuAction(item: ContextMenuEntry, group: ChatMailGroup) {
        val vm = viewModel
        when (item.action) {
            ACTION_RECOVER -> {
                if (vm != null) {
                    vm.recoverGroup(group.groupId)
                } else {
                    PbxChatMailManager.getInstance().recoverGroup(group.groupId)
                }
            }
            ACTION_DELETE -> {
                if (vm != null) {
                    vm.deleteGroup(group.groupId)
                } else {
                    PbxChatMailManager.getInstance().deleteGroup(group.groupId)
                }
            }
            // Both entries lead to one call that passes the current isRead as the unread value. A
            // read group is marked unread, and an unread group is marked read.
            ACTION_MARK_READ, ACTION_MARK_UNREAD -> {
                if (vm != null) {
                    vm.setGroupUnread(group.groupId, group.isRead)
                }
            }
            // Flips the follow-up flag. For example, a group with isFollowUp true is sent false,
            // which is the mark-done case.
            ACTION_MARK_DONE, ACTION_MARK_FOLLOW -> {
                if (vm != null) {
                    vm.setGroupFollowUp(group.groupId, !group.isFollowUp)
                }
            }
            ACTION_VIEW_MEMBERS -> openMemberList(group)
            ACTION_LEAVE -> showLeaveDialog(group)
            ACTION_ASSIGN_OWNER -> GroupEditDialog(context, group, false).show()
            ACTION_DELETE_CHATMAIL_GROUP -> showDeleteDialog(group)
            ACTION_ADD_MEMBERS -> {
                getFragmentManager()?.let { PBXChatMailAddMembersFragment.show(it, group.groupId) }
            }
            // Flips the public flag from its current value, whichever of the two entries was
            // chosen.
            ACTION_MARK_PUBLIC, ACTION_UNMARK_PUBLIC -> {
                if (vm != null) {
                    vm.setGroupPublic(group.groupId, !group.isPublic)
                }
            }
        }
    }

    /**
     * Tablets show the member list as a dialog through the child fragment manager, and phones
     * launch a fragment from the host. On phones nothing happens without a host fragment.
     */
    private fun openMemberList(group: ChatMailGroup) {
        if (ZmDeviceUtils.isTabletNew(context)) {
            PBXChatMailGroupMemberDialogFragment.show(getFragmentManager(), group.groupId)
        } else {
            val parent = findParentFragment() ?: return
            PBXChatMailGroupMemberFragment.launch(parent, group.groupId)
        }
    }

    /**
     * The empty view and the list are never visible together.
     */
    private fun setEmptyVisible(visible: Boolean) {
        emptyViewBinding?.root?.visibility = if (visible) VISIBLE else VISIBILITY_GONE
        recyclerView?.visibility = if (visible) VISIBILITY_GONE else VISIBLE
    }

    /**
     * Tap handler passed to the adapter. A placeholder row opens a thread with no group id, and
     * the accessibility callback fires only for real groups.
     */
    private fun openOrSelectGroup(group: ChatMailGroup) {
        if (!group.isPlaceholder) {
            onAccessibilityIdSelected?.invoke(group.groupId)
        }
        if (group.isPlaceholder) {
            openChatMailThread(null, null)
            return
        }
        openChatMailThread(group.groupId, null)
    }

    /**
     * On tablets the thread is opened through the main service's phone tab fragment with a route
     * bundle; if that service or fragment is unavailable, nothing happens. On phones the thread
     * fragment is launched from the host fragment, which may be null.
     */
    private fun openChatMailThread(chatMailGroupId: String?, chatMailId: String?) {
        if (ZmDeviceUtils.isTabletNew(context)) {
            val phoneTabFragment = ServiceLocator3.getInstance()
                .getService(IMainService::class.java)?.tabletPhoneTabFragment
            if (phoneTabFragment is PhoneTabFragment) {
                val args = Bundle()
                args.putString("group_id", chatMailGroupId)
                args.putString("chatmail_id", chatMailId)
                args.putString("route_classname", CmmChatMailSessionThreadFragment::class.java.name)
                args.putString("route_action", "fragment_route_open")
                args.putBoolean("fragment_route_args_returnable", true)
                args.putBoolean("fragment_route_args_clear_all_stack", true)
                phoneTabFragment.getFragmentManagerByType(2)?.r0(args, "tablet_phone_fragment_route")
            }
        } else {
            val parent = findParentFragment()

            CmmChatMailSessionThreadFragment.LAUNCHER.launch(parent, chatMailGroupId, chatMailId)
        }

    }

    /**
     * Select mode is applied to the adapter before the list is submitted, so rows are bound in the
     * right mode.
     */
    fun applyState(state: ChatMailState, selectMode: Boolean = false) {
        adapter?.setSelectMode(selectMode)
        when (state) {
            is ChatMailState.LoadingState -> {
                // Loading shows the refresh spinner and clears the list, but leaves the empty
                // view's visibility unchanged.
                refreshLayout?.isRefreshing = true
                adapter?.submitList(emptyList())
            }
            is ChatMailState.LoadedState -> {
                refreshLayout?.isRefreshing = false
                canLoadMore = state.hasMore
                // In select mode the placeholder row is filtered out, so it can neither be
                // selected nor counted.
                val items = if (selectMode) {
                    state.groups.filterNot { it.isPlaceholder }
                } else {
                    state.groups
                }
                adapter?.submitList(items)
                setEmptyVisible(false)
            }
            is ChatMailState.EmptyState -> {
                refreshLayout?.isRefreshing = false
                canLoadMore = false
                adapter?.submitList(emptyList())
                setEmptyVisible(true)
            }
            is ChatMailState.ErrorState -> {
                refreshLayout?.isRefreshing = false
                canLoadMore = false
                Logger4.error(TAG, "Error loading chatmail: ${state.message}")
            }
        }
    }


    fun clearItems() {
        adapter?.submitList(emptyList())
    }

    /**
     * Scans adapter positions for the id. The result is null when no group matches or when the
     * matching row has no bound view holder, for example when it is scrolled off screen.
     */
    fun findGroupView(groupId: String): View? {
        val list = adapter ?: return null
        for (i in 0 until list.itemCount) {
            val group = list.getItem(i)
            if (group?.groupId == groupId) {
                val holder = recyclerView?.findViewHolderForAdapterPosition(i)
                return holder?.itemView
            }
        }
        return null
    }

    /**
     * Without an adapter, the count is 0, the ids are empty, and all-selected is false.
     */
    fun getSelectedCount(): Int = adapter?.getSelectedCount() ?: 0

    fun getSelectedIds(): Set<String> = adapter?.getSelectedIds() ?: emptySet()

    fun isAllSelected(): Boolean = adapter?.isAllSelected() ?: false

    fun clearSelection() {
        adapter?.clearSelection()
    }

    /**
     * This method and the next two send the selected ids to the view model to delete, permanently
     * delete and recover them. They do nothing with an empty selection or no view model.
     */
    fun applySelectedGroupAction() {
        val ids = getSelectedIds()
        if (ids.isNotEmpty()) {
            viewModel?.deleteGroups(ids.toList())
        }
    }

    fun updateSelectedGroups() {
        val ids = getSelectedIds()
        if (ids.isNotEmpty()) {
            viewModel?.permanentlyDeleteGroups(ids.toList())
        }
    }

    fun removeSelectedGroups() {
        val ids = getSelectedIds()
        if (ids.isNotEmpty()) {
            viewModel?.recoverGroups(ids.toList())
        }
    }

    fun notifyDataChanged() {
        adapter?.notifyDataChanged()
    }

    /**
     * The refresh layout wraps the recycler view. The empty view is added after it, so it is drawn
     * above the list and starts hidden until applyState shows it.
     */
    private fun setupView() {
        refreshLayout = SwipeRefreshLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        recyclerView = RecyclerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        adapter = ChatMailAdapter(
            context,
            { _, group -> openOrSelectGroup(group) },
            { position, group -> showGroupMenu(position, group) }
        )
        recyclerView?.adapter = adapter
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls while more pages exist can trigger paging.
                if (!canLoadMore || dy <= 0) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Worked example: with 40 items and last visible position 35, 35 >= 40 - 5
                // triggers loadMore. Every further scroll event within that range calls it again.
                val total = layoutManager.itemCount
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Request the next page when scrolling within five items of the end.
                if (lastVisible >= total - 5) {
                    viewModel?.loadMore()
                }
            }
        })
        refreshLayout?.addView(recyclerView)
        // Pull-to-refresh only asks the view model to refresh; the spinner stops when applyState
        // receives a loaded, empty or error state.
        refreshLayout?.setOnRefreshListener { viewModel?.refresh() }
        addView(refreshLayout)
        // The view is inflated with attachToRoot false and then added explicitly, so its layout
        // params come from this FrameLayout.
        emptyViewBinding = ZmPhoneTabListEmptyViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(emptyViewBinding?.root)
        emptyViewBinding?.root?.visibility = VISIBILITY_GONE
        emptyViewBinding?.ivEmpty?.apply {
            setImageResource(R.drawable.ic_pbx_voicemail_empty_new_nav)
            // The empty-state image is shown only outside tablet mode.
            visibility = if (ZmDeviceUtils.inTabletMode()) VISIBILITY_GONE else VISIBLE
        }
    }

    /**
     * Adapter for the ContextMenuEntry list built in showGroupMenu; the menu click handler reads
     * the chosen entry back by position through getItem.
     */
    class GroupMenuAdapter(context: Context) : BaseContextMenuAdapter<ContextMenuEntry>(context) {
        override fun getItemTitle(item: Any?): String = ""
    }
}
