/*
 * Defines the fixed set of tab items, each bound to a TabModel with a string key, a name resource,
 * an icon resource and a badge keyed by the same string. The key is the identity passed between
 * functions: getVisibleTabKeys and getVisibleCoreTabKeys turn entries into keys. findByTabKey
 * turns a key back into its entry, so the add-by-key helpers can build a TabEntry from it. tabKey
 * and tabNameRes only read the model.
 */
package us.zoom.zimmsg.teamchat.tab.def

import us.zoom.proguard.TabBadge
import us.zoom.proguard.TabModel
import us.zoom.videomeetings.R

enum class MMCLTabItemDef(@Transient val tab: TabModel) {

    /**
     * The visible-key lists add All only when TabPinPolicy enables its key, and then place it
     * after the core tabs.
     */
    ALL(
        TabModel(
            key = "All",
            tabNameRes = R.string.zm_mm_cl_tab_item_all_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_all_custom,
            badge = TabBadge(
                key = "All",
                0
            )
        )
    ),

    /**
     * The constant name is Mention but its key is "Mentions"; lookups by key must use the plural
     * string.
     */
    Mention(
        TabModel(
            key = "Mentions",
            tabNameRes = R.string.zm_mm_cl_tab_item_mentions_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_mentions_custom,
            badge = TabBadge(
                key = "Mentions",
                0
            )
        )
    ),

    /**
     * The key "DMs" differs from the constant name DIRECTION_MESSAGES; policy checks and
     * findByTabKey use the key, not the name.
     */
    DIRECTION_MESSAGES(
        TabModel(
            key = "DMs",
            tabNameRes = R.string.zm_mm_cl_tab_item_direct_messages_1017557,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_dms_custom,
            badge = TabBadge(
                key = "DMs",
                0
            )
        )
    ),

    CHANNELS(
        TabModel(
            key = "Channels",
            tabNameRes = R.string.zm_mm_cl_tab_item_channels_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_channels_custom,
            badge = TabBadge(
                key = "Channels",
                0
            )
        )
    ),

    /**
     * Keys may contain spaces, as here; findByTabKey compares the whole string exactly and is
     * case-sensitive.
     */
    MEETING_CHATS(
        TabModel(
            key = "Meeting chats",
            tabNameRes = R.string.zm_mm_cl_tab_item_meeting_chats_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_meeting_chats_custom,
            badge = TabBadge(
                key = "Meeting chats",
                0
            )
        )
    ),

    SHARED_SPACES(
        TabModel(
            key = "Shared spaces",
            tabNameRes = R.string.zm_mm_cl_tab_item_shared_spaces_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_shared_spaces_custom,
            badge = TabBadge(
                key = "Shared spaces",
                0
            )
        )
    ),

    APPS(
        TabModel(
            key = "Apps",
            tabNameRes = R.string.zm_mm_cl_tab_item_apps_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_apps_custom,
            badge = TabBadge(
                key = "Apps",
                0
            )
        )
    ),

    STARRED(
        TabModel(
            key = "Starred",
            tabNameRes = R.string.zm_mm_cl_tab_item_starred_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_starred_custom,
            badge = TabBadge(
                key = "Starred",
                0
            )
        )
    ),

    FOLDERS(
        TabModel(
            key = "Folders",
            tabNameRes = R.string.zm_mm_cl_tab_item_folders_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_folders_custom,
            badge = TabBadge(
                key = "Folders",
                0
            )
        )
    ),

    /**
     * Drafts is listed only by getVisibleTabKeys, not by getVisibleCoreTabKeys.
     */
    DRAFTS(
        TabModel(
            key = "Drafts",
            tabNameRes = R.string.zm_mm_cl_tab_item_drafts_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_drafts_custom,
            badge = TabBadge(
                key = "Drafts",
                0
            )
        )
    ),

    /**
     * Sent, Bookmarks and Files are in neither list built by getVisibleTabKeys or
     * getVisibleCoreTabKeys; addTabKeyToFirstGroup or addTabKeyToLastGroup can still add them by
     * key.
     */
    SENT(
        TabModel(
            key = "Sent",
            tabNameRes = R.string.zm_mm_cl_tab_item_sent_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_sent_custom,
            badge = TabBadge(
                key = "Sent",
                0
            )
        )
    ),

    BOOKMARKS(
        TabModel(
            key = "Bookmarks",
            tabNameRes = R.string.zm_mm_cl_tab_item_bookmarks_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_bookmarks_custom,
            badge = TabBadge(
                key = "Bookmarks",
                0
            )
        )
    ),

    FILES(
        TabModel(
            key = "Files",
            tabNameRes = R.string.zm_mm_cl_tab_item_files_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_files_custom,
            badge = TabBadge(
                key = "Files",
                0
            )
        )
    ),

    /**
     * Reminders and External make up reminderExternalKeys and, like Drafts, appear only in the
     * longer visible list.
     */
    REMINDERS(
        TabModel(
            key = "Reminders",
            tabNameRes = R.string.zm_mm_cl_tab_item_reminders_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_reminders_custom,
            badge = TabBadge(
                key = "Reminders",
                0
            )
        )
    ),

    EXTERNAL(
        TabModel(
            key = "External",
            tabNameRes = R.string.zm_mm_cl_tab_item_external_868475,
            0,
            iconRes = R.drawable.zm_ic_cl_tab_external_custom,
            badge = TabBadge(
                key = "External",
                0
            )
        )
    ),

    /**
     * More has icon resource 0 and reuses the More group's name string. The visible-key functions
     * append it after All, and getMoreTab builds its entry from this model.
     */
    MORE(
        TabModel(
            key = "More",
            tabNameRes = R.string.zm_cl_customize_tab_order_more_bar_868475,
            0,
            iconRes = 0,
            badge = TabBadge(
                key = "More",
                0
            )
        )
    );

    /**
     * Both accessors read straight from the model; this key is also what findByTabKey matches
     * against.
     */
    fun tabKey(): String = tab.key

    fun tabNameRes(): Int = tab.tabNameRes

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose key equals tabKey
         * exactly, or null when none does.
         */
        fun findByTabKey(tabKey: String) = entries.find { tabKey == it.tab.key }
    }
}
