package us.zoom.proguard

import android.content.Intent
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/** Stand-in for the meeting SDK's buddy picker result reader (not in this tree): the participants or contacts a picker hands back in its result. */
object BuddySelectResultParser {
    const val EXTRA_CONF_SELECTED_BUDDY = "conf_selected_buddy"
    const val EXTRA_SELECTED_BUDDIES = "selected_buddies"

    @JvmStatic
    @Suppress("DEPRECATION")
    fun parseConfSelectedBuddy(data: Intent): ConfSelectedBuddyInfo? = data.getParcelableExtra(EXTRA_CONF_SELECTED_BUDDY)

    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun parseSelectedBuddies(data: Intent): List<ZmBuddyMetaInfo>? =
        data.getSerializableExtra(EXTRA_SELECTED_BUDDIES) as? ArrayList<ZmBuddyMetaInfo>
}
