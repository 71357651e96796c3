package com.belrozo.videobox

import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.ItemFilter
import us.zoom.videomeetings.R

/**
 * Available on tablets only. itemIds are tab string resource ids, and a new list is built on every
 * read.
 */
class StandardTabFilter : ItemFilter {
    override val itemIds: List<Int>
        get() {
            return listOf(
                R.string.zm_tablet_tab_home_306688,
                R.string.zm_tab_content_meetings_52777,
                R.string.zm_tab_meeting,
                R.string.zm_tab_content_team_chat_419860,
                R.string.zm_tab_content_contact_52777,
                R.string.zm_title_settings_more_318150,
            )
        }

    override val isAvailable: Boolean
        get() = DeviceUtil.isTablet
}
