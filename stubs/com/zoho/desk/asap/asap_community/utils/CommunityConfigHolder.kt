package com.zoho.desk.asap.asap_community.utils

import android.graphics.Color
import com.zoho.desk.asap.asap_community.R

/**
 * Stand-in for the community's configuration holder (not in the tree): the host's community
 * settings (this app sets none) and how a topic's type shows.
 */
class CommunityConfigHolder {
    /** The host's community settings; none set here, so each screen takes its defaults. */
    var configuration: ZDPCommunityConfiguration? = null

    /**
     * A topic type's icon, its tint (a colour each, telling the types apart) and its name's
     * string; an unknown type shows as a discussion.
     */
    fun iconInfo(type: String?): Triple<Int, Int, Int> = when (type) {
        "QUESTION" -> Triple(R.drawable.zdp_ic_topic_type, Color.parseColor("#1E88E5"), R.string.DeskPortal_Community_topic_type_question)
        "IDEA" -> Triple(R.drawable.zdp_ic_topic_type, Color.parseColor("#F9A825"), R.string.DeskPortal_Community_topic_type_idea)
        "PROBLEM" -> Triple(R.drawable.zdp_ic_topic_type, Color.parseColor("#E53935"), R.string.DeskPortal_Community_topic_type_problem)
        "ANNOUNCEMENT" -> Triple(R.drawable.zdp_ic_topic_type, Color.parseColor("#8E24AA"), R.string.DeskPortal_Community_topic_type_announcement)
        else -> Triple(R.drawable.zdp_ic_topic_type, Color.parseColor("#43A047"), R.string.DeskPortal_Community_topic_type_discussion)
    }

    companion object {
        private val instance = CommunityConfigHolder()

        @JvmStatic
        fun getInstance(): CommunityConfigHolder = instance
    }
}
