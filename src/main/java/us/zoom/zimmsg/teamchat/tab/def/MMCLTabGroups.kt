/*
 * Builds the tab groups for a customizable tab layout and the default lists of tab keys. Two
 * template groups, a bar group and a More group, are copied by getDefaultTabGroups into fresh
 * groups with empty tab lists. The extension helpers then append TabEntry items to the first or
 * last group of such a list. The visible-key functions filter fixed MMCLTabItemDef lists through
 * TabPinPolicy.isTabEnabled and can append All and More. The append helpers cast each group's tabs
 * to MutableList, so they need groups whose tabs were built as ArrayList, as the templates and
 * their copies are.
 */
package us.zoom.zimmsg.teamchat.tab.def

import us.zoom.proguard.TabEntry
import us.zoom.proguard.TabGroup
import us.zoom.proguard.TabPinPolicy

//------------------------ default tab groups --------------------------------------------

val tabBarGroup = TabGroup(
    id = "tabBar",
    tabGroupInfo = MMCLCustomTabGroupInfoDef.TAB_BAR.tabGroupInfo,
    tabs = ArrayList(),
    0
)

/**
 * Like tabBarGroup, this template owns one ArrayList that every reference to it shares, so helpers
 * that append tabs should work on copies from getDefaultTabGroups; getMoreTab still points its
 * entry at this template.
 */
val moreGroup = TabGroup(
    id = "moreCategory",
    tabGroupInfo = MMCLCustomTabGroupInfoDef.MORE.tabGroupInfo,
    tabs = ArrayList(),
    1
)

/**
 * Keys of the Reminders and External tabs; both are in getVisibleTabKeys but not in
 * getVisibleCoreTabKeys.
 */
val reminderExternalKeys = listOf<String>(
    MMCLTabItemDef.REMINDERS.tabKey(),
    MMCLTabItemDef.EXTERNAL.tabKey()
)

//------------------------ helpers for groups --------------------------------------------

// Fresh copies of the default groups, each with its own empty tab list
fun getDefaultTabGroups(): List<TabGroup> = mutableListOf(
    tabBarGroup.copy(tabs = ArrayList()),
    moreGroup.copy(tabs = ArrayList()),
)

/**
 * Returns the keys of the core tabs that TabPinPolicy enables, in the listed order. When
 * includeDefaultItems is true it then adds All if that is enabled, and More. Example: with only
 * DMs, Channels and All enabled, the result is DMs, Channels, All, More; with includeDefaultItems
 * false it is DMs, Channels.
 */
fun getVisibleCoreTabKeys(includeDefaultItems: Boolean = true): List<String> {
    val core = listOf(
        MMCLTabItemDef.DIRECTION_MESSAGES,
        MMCLTabItemDef.CHANNELS,
        MMCLTabItemDef.MEETING_CHATS,
        MMCLTabItemDef.SHARED_SPACES,
        MMCLTabItemDef.STARRED,
        MMCLTabItemDef.APPS,
        MMCLTabItemDef.Mention,
        MMCLTabItemDef.FOLDERS
    )
    return (core.filter {
        TabPinPolicy.isTabEnabled(it.tabKey())
    }.toMutableList().apply {
        if (includeDefaultItems) {
            if (TabPinPolicy.isTabEnabled(MMCLTabItemDef.ALL.tabKey())) {
                add(MMCLTabItemDef.ALL)
            }
            // More is added without a policy check, so it is present whenever default items are
            // requested.
            add(MMCLTabItemDef.MORE)
        }
    }).map { it.tabKey() }
}

/**
 * Same steps as getVisibleCoreTabKeys over a longer list that adds Drafts, Reminders and External
 * before Folders, so the two results differ only by those keys.
 */
fun getVisibleTabKeys(includeDefaultItems: Boolean = true): List<String> {
    val core = listOf(
        MMCLTabItemDef.DIRECTION_MESSAGES,
        MMCLTabItemDef.CHANNELS,
        MMCLTabItemDef.MEETING_CHATS,
        MMCLTabItemDef.SHARED_SPACES,
        MMCLTabItemDef.STARRED,
        MMCLTabItemDef.APPS,
        MMCLTabItemDef.Mention,
        MMCLTabItemDef.DRAFTS,
        MMCLTabItemDef.REMINDERS,
        MMCLTabItemDef.EXTERNAL,
        MMCLTabItemDef.FOLDERS
    )
    return (core.filter {
        TabPinPolicy.isTabEnabled(it.tabKey())
    }.toMutableList().apply {
        if (includeDefaultItems) {
            if (TabPinPolicy.isTabEnabled(MMCLTabItemDef.ALL.tabKey())) {
                add(MMCLTabItemDef.ALL)
            }
            add(MMCLTabItemDef.MORE)
        }
    }).map { it.tabKey() }
}

/**
 * Entry for the More tab in the template moreGroup; its order is Int.MAX_VALUE, so an ascending
 * sort by order puts it after every other entry.
 */
fun getMoreTab(): TabEntry = TabEntry(
    tabGroup = moreGroup,
    tab = MMCLTabItemDef.MORE.tab.copy(),
    order = Int.MAX_VALUE,
    false,
    false,
    true,
    false
)

/**
 * Requires a non-empty receiver whose first group holds a mutable list; an empty receiver makes
 * the safe call yield null, and the cast then throws.
 */
fun List<TabGroup>.addTabToFirstGroup(tab: TabEntry) {
    (firstOrNull()?.tabs as MutableList<TabEntry>).add(tab)
}

/**
 * Same precondition as addTabToFirstGroup; it returns the receiver so calls can chain, e.g.
 * getDefaultTabGroups().addTabsToFirstGroup(entries).
 */
fun List<TabGroup>.addTabsToFirstGroup(tabs: List<TabEntry>): List<TabGroup> {
    (firstOrNull()?.tabs as MutableList<TabEntry>).addAll(tabs)
    return this
}

fun List<TabGroup>.addTabKeyToFirstGroup(tabKey: String) {
    // Unlike the entry-based helpers, this one does nothing on an empty receiver.
    val group = firstOrNull() ?: return
    val tabs = group.tabs as MutableList<TabEntry>
    // Unknown keys add nothing because findByTabKey returns null. The order is the list size
    // before adding, so with three tabs already present the new one gets order 3.
    MMCLTabItemDef.findByTabKey(tabKey)?.tab?.copy()?.let { tab ->
        tabs.add(
            TabEntry(
                tabGroup = group,
                tab = tab,
                order = tabs.size,
                false,
                false,
                true,
            )
        )
    }
}

/**
 * Last-group counterpart of addTabToFirstGroup, with the same non-empty requirement.
 */
fun List<TabGroup>.addTabToLastGroup(tab: TabEntry) {
    (lastOrNull()?.tabs as MutableList<TabEntry>).add(tab)
}

fun List<TabGroup>.addTabsToLastGroup(tabs: List<TabEntry>): List<TabGroup> {
    (lastOrNull()?.tabs as MutableList<TabEntry>).addAll(tabs)
    return this
}

fun List<TabGroup>.addTabKeyToLastGroup(tabKey: String) {
    // Returns early on an empty receiver; the firstOrNull()!! below relies on this check.
    if (firstOrNull() == null) {
        return
    }
    val group = lastOrNull() ?: return
    val tabs = group.tabs as MutableList<TabEntry>
    // The order continues after the first group's tabs: with 5 tabs in the first group and 2
    // already in the last, the new entry gets order 7.
    MMCLTabItemDef.findByTabKey(tabKey)?.tab?.copy()?.let { tab ->
        tabs.add(
            TabEntry(
                tabGroup = group,
                tab = tab,
                order = firstOrNull()!!.tabs.size + tabs.size,
                false,
                false,
                true,
            )
        )
    }
}
