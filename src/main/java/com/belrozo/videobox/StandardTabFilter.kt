package com.belrozo.videobox

import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.NavigationFilter
import us.zoom.videomeetings.R

/**
 * Available on tablets only. allowedNames are tab string resource ids, and a new list is built on every
 * read.
 */
class StandardTabFilter : NavigationFilter {
    override fun allowedNames(): List<Int> {
            return listOf(
                R.string.zm_tablet_tab_home_306688,
                R.string.zm_tab_content_meetings_52777,
                R.string.zm_tab_meeting,
                R.string.zm_tab_content_team_chat_419860,
                R.string.zm_tab_content_contact_52777,
                R.string.zm_title_settings_more_318150,
            )
        }

    override fun isActive(): Boolean =
        DeviceUtil.isTablet()
}
