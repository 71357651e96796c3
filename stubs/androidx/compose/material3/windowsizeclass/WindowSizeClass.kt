package androidx.compose.material3.windowsizeclass

/**
 * Stand-in for Compose Material 3's window size class (its window-size-class library is not
 * served here): a window's width class and height class.
 */
data class WindowSizeClass(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass
)

/** Stand-in for Compose Material 3's window width class. */
enum class WindowWidthSizeClass { Compact, Medium, Expanded }

/** Stand-in for Compose Material 3's window height class. */
enum class WindowHeightSizeClass { Compact, Medium, Expanded }
