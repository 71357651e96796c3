package us.zoom.component.clientbase.uicore

/**
 * Stand-in for the meeting SDK's screen fold mode (not in this tree): how a foldable screen is
 * held, as the meeting activity reads it from the window's folding feature.
 */
enum class ScreenFoldMode {
    Flat,
    Book,
    Tabletop
}
