package us.zoom.proguard

import us.zoom.component.features.fusion.theme.FusionThemeMode

/**
 * Stand-in for the Fusion renderer's message context (not in this tree): what the Fusion view hands
 * the renderer for one message (its session and message ids, the action handler, theme, density,
 * width in dp, host interface, whether to show loading, and the configuration's parts).
 */
class MessageContent(
    val sessionId: String,
    val messageId: String,
    val actionHandler: FusionActionHandler,
    val mode: FusionThemeMode?,
    val renderConfig: Any?,
    val density: Float,
    val maxWidth: Float,
    val clientRenderInfo: Any?,
    val fusionApi: FusionApi,
    val showLoading: Boolean,
    val renderOptions: Any?,
)
