package us.zoom.feature.annotate.core.info

import us.zoom.component.sdk.annotatedef.def.AnnoDrawType

/**
 * Stand-in for the annotation core's draw configuration (not in this tree): what an annotation instance draws
 * on, whether the local user presents it, and the platform it runs on (the demo client enables the text tool
 * and the compact toolbar).
 */
class AnnoDrawConfig(
    private val source: AnnoDrawType,
    private val presenting: Boolean = false,
    private val platform: AnnoPlatform = AnnoPlatform.CLIENT,
) {
    fun source(): AnnoDrawType = source

    fun isPresenting(): Boolean = presenting

    fun platform(): AnnoPlatform = platform

    enum class AnnoPlatform {
        CLIENT,
        CLIENT_DEMO
    }
}
