package us.zoom.component.sdk.annotatedef.def

/**
 * Stand-in for the annotation module's toolbar UI state (not in this tree): nothing shown, the
 * entry point (a single icon) or the whole bar, as the toolbar container and the business line's
 * callbacks name them.
 */
enum class AnnoUIState {
    SHOW_NONE,
    SHOW_POINT,
    SHOW_BAR;

    fun isGone(): Boolean = this == SHOW_NONE

    fun isPoint(): Boolean = this == SHOW_POINT

    fun isBar(): Boolean = this == SHOW_BAR
}
