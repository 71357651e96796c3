package us.zoom.proguard

/** Stand-in for the SDK's push-to-talk channel (not in this tree): its id, name, description, member count and whether anyone may join it. */
data class PttChannelInfo(
    val channelId: String,
    val channelName: String,
    val description: String,
    val memberCount: Int,
    val isPublic: Boolean,
)
