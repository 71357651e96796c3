/*
 * Drives a participant-list page through three state flows (body groups, header and search text),
 * each seeded from the optional api when the controller is constructed. Between onPrepare and
 * onClear the controller is registered with the dispatcher. Its callbacks rebuild the header, or
 * merge fresh body groups into the cached observable list in place. Every row state is kept in
 * userStates, keyed by search key, so UI selection, menu and refresh updates reach the same
 * MutableState2 that the group list holds. Header and row menus are built from nested item lists,
 * with per-item callbacks that close or rebuild the menu.
 */
package us.zoom.component.features.plist.controller

import android.content.Context
import b2.MutableState2
import b2.mutableStateOf
import i10.StateFlow
import i10.StateFlowFactory
import m2.ObservableList
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.Logger4
import us.zoom.proguard.PListApi
import us.zoom.proguard.PListBodyState
import us.zoom.proguard.PListDispatcher
import us.zoom.proguard.PListGroup
import us.zoom.proguard.PListGroupState
import us.zoom.proguard.PListHeaderState
import us.zoom.proguard.PListItemData
import us.zoom.proguard.PListListener
import us.zoom.proguard.PListMemberData
import us.zoom.proguard.PListMenuData
import us.zoom.proguard.PListMenuEntry
import us.zoom.proguard.PListMenuItem
import us.zoom.proguard.PListSearchState
import us.zoom.proguard.PListUser
import us.zoom.videomeetings.R

/**
 * Implements PListListener so the dispatcher can push header, body and user-status changes. With a
 * null api, header and body stay at their defaults and header and row actions return early.
 */
internal class ZmPListPageController(
    private val api: PListApi?,
    private val dispatcher: PListDispatcher,
    private val appCtx: Context
) : ZmAbsComposePageController(), PListListener {

    /**
     * Must stay declared before bodyState. Property initializers run in order, and building the
     * initial body clears this map and then fills it with every user and sub-user state.
     */
    private val userStates = mutableMapOf<String, MutableState2<PListItemData>>()

    private val bodyState = StateFlowFactory.create(createBodyState())

    val bodyFlow: StateFlow<PListBodyState> = bodyState

    private val headerState = StateFlowFactory.create(createHeaderState())

    val headerFlow: StateFlow<PListHeaderState> = headerState

    private val searchState = StateFlowFactory.create(createSearchState())

    val searchFlow: StateFlow<PListSearchState> = searchState

    override val context: Context
        get() = appCtx

    /**
     * Callbacks can reach this controller only after super.onPrepare() has run.
     */
    override fun onPrepare() {
        super.onPrepare()
        dispatcher.register(this)
    }

    override fun onClear() {
        // Unregistered before super.onClear() so no listener callback runs during teardown.
        dispatcher.unregister(this)
        super.onClear()
    }

    fun onClearSearchText() {
        Logger4.log(TAG, "onClearSearchText called")
        searchState.value = searchState.value.copy(text = "")
    }

    fun onClickCloseOnHeader() {
        Logger4.log(TAG, "onClickCloseOnHeader called")
        // Does nothing when api or its header source is null.
        api?.headerSource()?.closeHeader()
    }

    fun onClickInviteOnHeader() {
        Logger4.log(TAG, "onClickInviteOnHeader called")
        api?.headerSource()?.inviteHeader()
    }

    fun onClickMoreOnHeader() {
        Logger4.log(TAG, "onClickMoreOnHeader called")
        // A null api or header source leaves the header unchanged. A checked item that is picked
        // closes the menu; an unchecked one calls this method again, so the menu is rebuilt from a
        // fresh menuGroups() call.
        val data = api?.headerSource()?.menuGroups() ?: return
        headerState.value = headerState.value.copy(
            moreMenu = buildMenuData(data,
                onActionTaken = { onDismissMoreActionOnHeader() },
                onActionFilled = { onClickMoreOnHeader() }
            )
        )
    }

    fun onDismissMoreActionOnHeader() {
        Logger4.log(TAG, "onDismissMoreActionOnHeader called")
        headerState.value = headerState.value.copy(moreMenu = null)
    }

    /**
     * Ends the refresh started in onUserSelected for each listed key; keys with no cached state
     * are skipped.
     */
    override fun onPListUserStatusChanged(searchKeys: List<String>) {
        Logger4.log(TAG, "onPListUserStatusChanged called, size=${searchKeys.size}")
        searchKeys.forEach { key ->
            userStates[key]?.let { state ->
                state.value = state.value.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Only closes the row's open action menu; the member display data is left as it is.
     */
    fun refreshUser(searchKey: String) {
        userStates[searchKey]?.let { state ->
            state.value = state.value.copy(menuData = null)
        }
    }

    /**
     * Each step returns early on a missing state, user, api or menu source. Picking a checked item
     * closes the row menu, while an unchecked one leaves it open.
     */
    fun onUserActionClicked(searchKey: String) {
        val state = userStates[searchKey] ?: return
        val user = state.value.user ?: return
        val menuData = api?.bodySource()?.menuFor(user) ?: return
        val menu = buildMenuData(menuData,
            onActionTaken = { state.value = state.value.copy(menuData = null) },
            onActionFilled = {}
        )
        // When the built menu counts as empty, the row keeps whatever menuData it already had.
        if (!menu.isEmpty()) {
            state.value = state.value.copy(menuData = menu)
        }
    }

    /**
     * isRefreshing stays true until the dispatcher reports this key through
     * onPListUserStatusChanged.
     */
    fun onUserSelected(searchKey: String) {
        val state = userStates[searchKey] ?: return
        val user = state.value.user ?: return
        state.value = state.value.copy(
            isRefreshing = true,
            displayData = getDisplayDataByUser(user)
        )
    }

    fun onSearchTextChanged(text: String) {
        Logger4.log(TAG, "onSearchTextChanged called, text=$text")
        searchState.value = searchState.value.copy(text = text)
    }

    override fun onPListBodyDataChanged() {
        Logger4.log(TAG, "onPListBodyDataChanged called")
        // do sync the body data
        val cacheData = bodyFlow.value.groups
        // Merges the source groups into the cached ObservableList in place, walking both with two
        // cursors so unchanged groups keep their PListGroup and state objects. Example: cache [A,
        // B], source [B, A]. A mismatches and B exists in the cache, so A is dropped; B then
        // matches and its members are refreshed; the cache is then exhausted, so A is built fresh
        // and appended.
        val result = api?.bodySource()?.groups() ?: return
        var curRealGroupId = 0
        var curCacheGroupId = 0
        while (curRealGroupId < result.size) {
            val cacheGroup = cacheData.getOrNull(curCacheGroupId)
            val (groupKey, groupMembers) = result[curRealGroupId]
            when {
                // Cache exhausted: the source group is built fresh and appended, and both cursors
                // advance.
                cacheGroup == null -> {
                    Logger4.log(TAG, "onPListBodyDataChanged called, group added: $groupKey")
                    cacheData.add(curCacheGroupId++, buildGroupDisplayData(result[curRealGroupId++]))
                }

                cacheGroup.groupKey != groupKey -> {
                    // a cached group that still comes later is dropped here, otherwise the new group is inserted
                    val cacheGroups = cacheData.map { it.groupKey }
                    if (groupKey !in cacheGroups) {
                        Logger4.log(TAG, "onPListBodyDataChanged called, group mismatch, need insert at this position: $groupKey")
                        cacheData.add(curCacheGroupId++, buildGroupDisplayData(result[curRealGroupId++]))
                    } else {
                        Logger4.log(TAG, "onPListBodyDataChanged called, group mismatch, need drop at this position: ${cacheGroup.groupKey}")
                        // Removal leaves both cursors where they are, so the same source group is
                        // compared again with the next cached one.
                        cacheData.removeAt(curCacheGroupId)
                    }
                }

                else -> {
                    Logger4.log(TAG, "onPListBodyDataChanged called, group updated: $groupKey")
                    // Only members are replaced; the group's collapse state and action-bar flag
                    // stay as first built.
                    cacheGroup.membersState.value = getOrCreateUserStates(groupMembers, cacheGroup.groupKey)
                    curRealGroupId++
                    curCacheGroupId++
                }
            }
        }

        // Cached groups past the last matched position have no source counterpart any more. Their
        // user states stay in userStates and are reused only if a later member arrives with the
        // same group key.
        if (curCacheGroupId < cacheData.size) {
            Logger4.log(TAG, "onPListBodyDataChanged called, extra group removed: count=${cacheData.size - curCacheGroupId}")
            cacheData.removeRange(curCacheGroupId, cacheData.size)
        }
    }

    override fun onPListHeaderDataChanged() {
        Logger4.log(TAG, "onPListHeaderDataChanged called")
        // The whole value is replaced, so a more-menu held by the previous value is not copied
        // into the new one.
        headerState.value = createHeaderState()
    }

    private fun createSearchState() = PListSearchState()

    private fun createHeaderState(): PListHeaderState {
        // With no header source every flag keeps PListHeaderState's defaults; hasMenu is true once
        // menuGroups() returns at least one group.
        val api = api?.headerSource() ?: return PListHeaderState()
        return PListHeaderState(
            canClose = api.canClose,
            canInvite = api.canInvite,
            hasMenu = api.menuGroups().isNotEmpty()
        )
    }

    private fun createBodyState(): PListBodyState {
        return PListBodyState(
            groups = buildBodyData()
        )
    }

    private fun buildBodyData(): ObservableList<PListGroup> {
        // Clearing userStates first means every row state in the new list is freshly created
        // rather than reused.
        val source = api?.bodySource() ?: return ObservableList()
        val result = source.groups()
        userStates.clear()
        return ObservableList<PListGroup>().apply {
            result.forEach { (groupKey, groupData) ->
                add(buildGroupDisplayData(Pair(groupKey, groupData)))
            }
        }
    }

    private fun buildGroupDisplayData(groupData: Pair<String, List<PListUser>>): PListGroup {
        val (group, members) = groupData
        // isCollapsed is read from the body source only here. Later toggles only update isExpanded
        // through onCollapsedChanged, set to the opposite of the reported collapse flag.
        val groupState = mutableStateOf(
            PListGroupState(
                groupKey = group,
                isCollapsed = api?.bodySource()?.isCollapsed(group) ?: false,
            )
        )
        return PListGroup(
            groupKey = group,
            isActionBarDisplayed = api?.bodySource()?.isExpanded(group) ?: false,
            groupState = groupState,
            membersState = mutableStateOf(getOrCreateUserStates(members, group)),
            onCollapsedChanged = { isCollapsed ->
                groupState.value = groupState.value.copy(isExpanded = !isCollapsed)
            }
        )
    }

    // a cached user state is reused only when it belongs to the same group
    private fun getOrCreateUserStates(
        members: List<PListUser>,
        group: String
    ): List<MutableState2<PListItemData>> = members.map { user ->
        userStates[user.searchKey]?.takeIf { it.value.groupKey == group } ?: createUserState(
            user,
            group
        )
    }

    /**
     * Sub-users are built recursively with the parent's group. They are registered in userStates
     * before the parent, because the also block runs after the whole item is constructed. A
     * repeated search key overwrites the earlier entry. A parent state reused by
     * getOrCreateUserStates keeps the sub-item states it was first built with.
     */
    private fun createUserState(user: PListUser, group: String): MutableState2<PListItemData> =
        mutableStateOf(
            PListItemData(
                subItems = user.subUsers().map { createUserState(it, group) },
                id = user.id,
                groupKey = group,
                searchKey = user.searchKey,
                user = user
            )
        ).also { userStates[user.searchKey] = it }

    /**
     * Maps the first four item lists to primary, secondary, third and secondaryOfThird in that
     * order. A missing list becomes empty, and any list beyond the fourth is ignored. Example: two
     * lists fill primary and secondary, while third and secondaryOfThird stay empty.
     */
    private fun buildMenuData(
        data: List<List<PListMenuItem>>,
        onActionTaken: () -> Unit,
        onActionFilled: () -> Unit,
    ) = PListMenuData(
        primary = data.getOrNull(0)?.map { buildMenuItem(it, onActionTaken, onActionFilled) }
            ?: emptyList(),
        secondary = data.getOrNull(1)?.map { buildMenuItem(it, onActionTaken, onActionFilled) }
            ?: emptyList(),
        third = data.getOrNull(2)?.map { buildMenuItem(it, onActionTaken, onActionFilled) }
            ?: emptyList(),
        secondaryOfThird = data.getOrNull(3)?.map {
            buildMenuItem(
                it,
                onActionTaken,
                onActionFilled
            )
        }
            ?: emptyList()
    )

    private fun buildMenuItem(
        item: PListMenuItem,
        onActionTaken: () -> Unit,
        onActionFilled: () -> Unit,
    ): PListMenuEntry = PListMenuEntry(
        icon = item.iconRes(),
        label = item.label(),
        onActionTaken = {
            item.onSelect().invoke()
            if (item.isChecked()) {
                // isChecked() is read after onSelect() has run, so the branch follows the item's
                // state after selection: checked calls onActionTaken, otherwise onActionFilled.
                onActionTaken()
            } else {
                onActionFilled()
            }
        }
    )

    /**
     * Loads the avatar only when the user has none yet.
     */
    private fun prepareUser(user: PListUser) {
        if (user.avatar() != null) {
            return
        }
        user.loadAvatar()
    }

    private fun getDisplayDataByUser(user: PListUser): PListMemberData {
        // updateState() and the avatar load run before any getter is read, so the snapshot below
        // uses the refreshed values.
        user.updateState()
        prepareUser(user)
        // Audio and video icons are null when hasAudio or hasVideo is false, else the off or on
        // icon chosen by audioOn or videoOn. The audio-only tag and icon are set only for
        // audio-only users.
        return PListMemberData(
            avatar = user.avatar(),
            name = user.name,
            status = user.statusText(),
            audioOnlyTag = if (user.isAudioOnly) context.getString(R.string.zm_plist_audio_only_tag_1155597) else null,
            description = user.description(),
            smallAvatarUrl = user.smallAvatar(),
            largeAvatarUrl = user.largeAvatar(),
            audioOnlyIcon = if (user.isAudioOnly) R.drawable.icon_plist_audio_only_info else null,
            audioIcon = if (!user.hasAudio) null else if (!user.audioOn) R.drawable.icon_plist_item_mic_off else R.drawable.icon_plist_item_mic_on,
            videoIcon = if (!user.hasVideo) null else if (!user.videoOn) R.drawable.icon_plist_item_video_off else R.drawable.icon_plist_item_video_on,
            onClickRightBtn = {
                user.onRightBtnClicked()
            },
            isShownRightIcon = user.isSelected,
            memberAvatars = user.memberAvatars()
        )
    }

    companion object {
        /**
         * Log tag shared by every Logger4 call in this controller.
         */
        private const val TAG = "ZmPListPageController"
    }
}
