/*
 * The three theme modes; FusionView starts in SYSTEM until setThemeMode is called.
 */
package us.zoom.component.features.fusion.theme

/**
 * 主题模式枚举
 */
enum class FusionThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
