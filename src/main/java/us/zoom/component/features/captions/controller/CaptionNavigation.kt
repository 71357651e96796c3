/*
 * Closed set of caption navigation requests; only mode switching carries a payload.
 */
package us.zoom.component.features.captions.controller

sealed class CaptionNavigation {
    object Dismiss : CaptionNavigation()
    data class NavigateToMode(val mode: CaptionUIMode) : CaptionNavigation()
    object Back : CaptionNavigation()
}
