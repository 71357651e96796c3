package us.zoom.proguard

/**
 * Stand-in for the Fusion view's client configuration (not in this tree): the render settings, the
 * client's render information and the render options that the view hands to the renderer with each
 * message. The default configuration sets none of them.
 */
class FusionConfig(
    val renderConfig: Any? = null,
    val clientRenderInfo: Any? = null,
    val renderOptions: Any? = null,
)
