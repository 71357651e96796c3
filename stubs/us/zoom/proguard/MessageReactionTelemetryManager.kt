package us.zoom.proguard

import com.belrozo.videobox.notification.model.MsgEmojiReactionIQ

/** Stand-in for the team chat's reaction telemetry (not in this tree): see [BaseTelemetryManager]. */
class MessageReactionTelemetryManager : BaseTelemetryManager<MsgEmojiReactionIQ, Boolean, String>()
