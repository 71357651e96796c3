package us.zoom.zmsg.fusion

/**
 * Chooses whether the legacy IM UI, the Fusion UI or both are used.
 */
enum class FusionUIMode {
    /**
     * 仅使用传统的IM UI
     */
    LEGACY_ONLY,

    /**
     * 仅使用Fusion UI
     */
    FUSION_ONLY,

    /**
     * 同时使用传统的IM UI和Fusion UI
     */
    BOTH
}
