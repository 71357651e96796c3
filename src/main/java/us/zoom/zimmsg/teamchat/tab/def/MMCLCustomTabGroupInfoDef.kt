/*
 * Pairs each of the two tab groups, the top bar and More, with a TabGroupInfo built from its
 * string resource.
 */
package us.zoom.zimmsg.teamchat.tab.def

import us.zoom.proguard.TabGroupInfo
import us.zoom.videomeetings.R

enum class MMCLCustomTabGroupInfoDef(@Transient val tabGroupInfo: TabGroupInfo) {

    TAB_BAR(
        TabGroupInfo(R.string.zm_cl_customize_tab_order_top_bar_868475)
    ),

    MORE(
        TabGroupInfo(R.string.zm_cl_customize_tab_order_more_bar_868475)
    )
}
