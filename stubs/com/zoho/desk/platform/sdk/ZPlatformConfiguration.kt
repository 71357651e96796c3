package com.zoho.desk.platform.sdk

import java.util.Locale

/**
 * Stand-in for the screen engine's configuration (the engine, a renderer, is not in the tree): the
 * locale, theme, copy, log and accessibility settings that a host sets before it shows a screen.
 */
class ZPlatformConfiguration {
    var locale: Locale = Locale.getDefault()
        private set
    var themeType: ThemeType = ThemeType.SYSTEM
        private set
    var isCopyClipboardEnabled: Boolean = true
        private set
    /** Whether the engine writes its log lines (off unless a host turns it on). */
    var enableLogs: Boolean = false
    private val accessibility = Accessibility()

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun setThemeType(themeType: ThemeType) {
        this.themeType = themeType
    }

    fun setCopyClipboardConfig(enabled: Boolean) {
        isCopyClipboardEnabled = enabled
    }

    fun getAccessibility(): Accessibility = accessibility

    enum class ThemeType { SYSTEM, LIGHT, DARK }

    class Accessibility {
        var isVibrationEnabled = false
            private set
        var isHapticFeedbackEnabled = false
            private set

        fun setVibrationConfig(enabled: Boolean) {
            isVibrationEnabled = enabled
        }

        fun setHapticFeedbackConfig(enabled: Boolean) {
            isHapticFeedbackEnabled = enabled
        }
    }
}
