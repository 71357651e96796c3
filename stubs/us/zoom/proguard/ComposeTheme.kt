package us.zoom.proguard

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Stand-in for the meeting SDK's compose theme (not in this tree): the wrapper `ComposeTheme`, its style
 * `ThemeStyle`, the composition local `LocalThemeColors` and the accessor `AppTheme.colorScheme`, with the
 * colour tokens that prism's compose widgets and the SDK's pages read, in plain colours: light for the default style, dark for
 * the alternate one, and the sizes `AppTheme.dimensions` gives.
 */
enum class ThemeStyle { Default, Alternate }

class ThemeColorScheme(private val dark: Boolean = false) {
    private val text = if (dark) Color.White else Color(0xFF131619)
    private val accentBlue = if (dark) Color(0xFF4A9DFF) else Color(0xFF0E71EB)

    fun surfaceBackground(): Color = if (dark) Color(0xFF242729) else Color.White
    /** Scrim over the content behind a sheet, and disabled content. */
    fun dimmed(): Color = Color(0x61000000)
    fun sheetHandle(): Color = Color(0xFFC4C4CC)
    fun accent(): Color = accentBlue
    fun activeIndicator(): Color = accentBlue
    fun inactiveIndicator(): Color = Color(0xFFDFE3E8)
    fun pressedIndicator(): Color = Color(0xFF0956B5)
    fun selectedText(): Color = accentBlue
    fun secondaryText(): Color = Color(0xFF6E7680)
    fun selectedBackground(): Color = if (dark) Color(0xFF0B3A75) else Color(0xFFE8F2FE)
    fun divider(): Color = if (dark) Color(0xFF3C4043) else Color(0xFFE6E8EB)

    val titleTextColor: Color get() = text
    val bodyTextColor: Color get() = text
    val iconColor: Color get() = text
    val badgeBackgroundColor: Color get() = if (dark) Color(0xFF0B3A75) else Color(0xFFE8F2FE)
    val badgeBorderColor: Color get() = accentBlue
    val badgeTextColor: Color get() = accentBlue

    // the tokens the SDK's pages read by name (ZmTheme.colors, LocalThemeColors.current)
    val textPrimary: Color get() = text
    val textSecondary: Color get() = secondaryText()
    val textDisabled: Color get() = Color(0xFF8C939C)
    val textColor: Color get() = text
    val titleText: Color get() = text
    val bodyText: Color get() = text
    val cardTitleText: Color get() = text
    val cardBodyText: Color get() = secondaryText()
    val hintText: Color get() = Color(0xFF8C939C)
    val accent: Color get() = accentBlue
    val background: Color get() = surfaceBackground()
    val surface: Color get() = surfaceBackground()
    val backgroundPrimary: Color get() = surfaceBackground()
    val backgroundSecondary: Color get() = if (dark) Color(0xFF2F3236) else Color(0xFFF1F4F6)
    // a settings list's section, and a warning row's background
    val backgroundSection: Color get() = backgroundSecondary
    val backgroundWarning: Color get() = if (dark) Color(0xFF4D3A12) else Color(0xFFFFF4DE)
    val groupBackground: Color get() = if (dark) Color(0xFF1A1C1E) else Color(0xFFF7F9FA)
    val divider: Color get() = divider()
    val dragHandle: Color get() = sheetHandle()
    val textAccent: Color get() = accentBlue
    val iconAccent: Color get() = accentBlue
    val iconSecondary: Color get() = secondaryText()
    // the AI companion panels' link, and their action button's text, fill and disabled fill
    val textLink: Color get() = accentBlue
    val buttonText: Color get() = text
    val buttonBackground: Color get() = backgroundSecondary
    val buttonDisabled: Color get() = if (dark) Color(0xFF3C4043) else Color(0xFFE6E8EB)
    // the AAN pages' tokens: the sheet, its cards, the requests panel, outlines, bulk buttons, the Done action
    val sheetBackground: Color get() = surfaceBackground()
    val cardBackground: Color get() = backgroundSecondary
    val panelBackground: Color get() = backgroundSecondary
    val outlineColor: Color get() = divider()
    val buttonColor: Color get() = text
    val actionText: Color get() = accentBlue
    // the toolbar's more panel: its texts, the unread badge and dot (red), their border, the count's and beta tag's fills
    val primaryText: Color get() = text
    val secondaryText: Color get() = secondaryText()
    val badgeBackground: Color get() = Color(0xFFE02828)
    val dotBackground: Color get() = Color(0xFFE02828)
    val badgeBorder: Color get() = surfaceBackground()
    val countBackground: Color get() = backgroundSecondary
    val betaBackground: Color get() = accentBlue
    val betaText: Color get() = Color.White
    // the meeting popup's box
    val popupBackground: Color get() = surfaceBackground()

    // the Fusion image's tokens: its background, loading spinner and load-error box
    val imageBackground: Color get() = backgroundSecondary
    val progressIndicator: Color get() = accentBlue
    val errorBackground: Color get() = backgroundSecondary
    val errorIcon: Color get() = secondaryText()

    /** The host tools' remove button (red) and suspend button (orange), white text on both. */
    val removeButtonColor: ButtonColors
        get() = ButtonColors(Color(0xFFE02828), Color.White, buttonDisabled, textDisabled)
    val suspendButtonColor: ButtonColors
        get() = ButtonColors(Color(0xFFE8740C), Color.White, buttonDisabled, textDisabled)
}

/** The sizes the SDK's pages read through `AppTheme.dimensions`. */
class ThemeDimensions {
    val imageCornerRadius: Dp = 8.dp
    val progressIndicatorSize: Dp = 24.dp
    val errorIconSize: Dp = 24.dp
}

val LocalThemeColors = staticCompositionLocalOf { ThemeColorScheme() }

object AppTheme {
    val colorScheme: ThemeColorScheme
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val colors: ThemeColorScheme
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val dimensions: ThemeDimensions = ThemeDimensions()
}

@Composable
fun ComposeTheme(style: ThemeStyle = ThemeStyle.Default, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalThemeColors provides ThemeColorScheme(style == ThemeStyle.Alternate), content = content)
}

/** The theme's default style and the scaffold's content modes as the SDK's pages name them (`ComposeTheme.Default`, `.BottomSheet`). */
object ComposeTheme {
    val Default: ThemeStyle = ThemeStyle.Default
    val BottomSheet: ContentMode = ContentMode.BottomSheet
}
