/*
 * Lists the team chat pages, each holding a PageInfo that wraps the factory used to build its
 * fragment. Lookup by tab key does not use the enum constants' names. It reads PageDefRegistry's
 * map and casts the value found there to IMPageDef, so the mapping from key to page lives in that
 * registry. findPage and getPageFactory both return null when the key is absent. SubpageData and
 * IMPageDataCreator use these lookups to pick a factory for a tab.
 */
package us.zoom.zimmsg.teamchat.pager

import us.zoom.proguard.AllPageFactory
import us.zoom.proguard.AppsPageFactory
import us.zoom.proguard.BookmarksPageFactory
import us.zoom.proguard.ChannelsPageFactory
import us.zoom.proguard.DmsPageFactory
import us.zoom.proguard.DraftsPageFactory
import us.zoom.proguard.ExternalPageFactory
import us.zoom.proguard.FoldersPageFactory
import us.zoom.proguard.MeetingChatsPageFactory
import us.zoom.proguard.MentionsPageFactory
import us.zoom.proguard.MorePageFactory
import us.zoom.proguard.ObjectHelper
import us.zoom.proguard.PageDefRegistry
import us.zoom.proguard.PageInfo
import us.zoom.proguard.RemindersPageFactory
import us.zoom.proguard.SentPageFactory
import us.zoom.proguard.SharedSpacesPageFactory
import us.zoom.proguard.StarredPageFactory

enum class IMPageDef(@Transient private val pageInfo: PageInfo) {

    PAGE_ALL(PageInfo(AllPageFactory())),
    PAGE_MENTIONS(PageInfo(MentionsPageFactory())),
    PAGE_DMs(PageInfo(DmsPageFactory())),
    PAGE_CHANNELS(PageInfo(ChannelsPageFactory())),
    PAGE_MEETING_CHATS(PageInfo(MeetingChatsPageFactory())),

    PAGE_SHARED_SPACES(PageInfo(SharedSpacesPageFactory())),
    PAGE_STARRED(PageInfo(StarredPageFactory())),
    PAGE_FOLDERS(PageInfo(FoldersPageFactory())),
    PAGE_APPS(PageInfo(AppsPageFactory())),
    PAGE_DRAFTS(PageInfo(DraftsPageFactory())),

    PAGE_SENT(PageInfo(SentPageFactory())),
    PAGE_BOOKMARKS(PageInfo(BookmarksPageFactory())),
    /**
     * PAGE_FILES passes an ObjectHelper to PageInfo in the same position where the other entries
     * pass a named factory.
     */
    PAGE_FILES(PageInfo(ObjectHelper())),
    PAGE_REMINDERS(PageInfo(RemindersPageFactory())),
    PAGE_EXTERNAL(PageInfo(ExternalPageFactory())),
    PAGE_MORE(PageInfo(MorePageFactory()));

    fun getPageInfo() :PageInfo {
        return pageInfo
    }

    companion object {
        /**
         * Same lookup as findPage, followed by getPageInfo().getFactory(), with null passed
         * through at each step.
         */
        fun getPageFactory(tabKey: String) : PageFactory? {
            // The cast is to a nullable type, so a missing key gives null, while a present value
            // that is not an IMPageDef throws ClassCastException.
            return ((PageDefRegistry.getPageDefs()[tabKey] as IMPageDef?)?.getPageInfo()?.getFactory())
        }

        fun findPage(tabKey: String) : IMPageDef? {
            return (PageDefRegistry.getPageDefs()[tabKey] as IMPageDef?)
        }


    }
}
