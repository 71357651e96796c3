package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's topic settings row (not in this tree): its title, the topic it shows,
 * whether it can be tapped, and what a tap does.
 */
class MeetingTopicItem(
    val title: Int,
    val value: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : AiInterpreterHomeConfigItem()
