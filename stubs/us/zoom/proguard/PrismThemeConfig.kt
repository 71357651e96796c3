package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's prism theme configuration (not in this tree): whether the theme
 * supplies prism views' colours, in which case a view's own colour attributes are not applied.
 * Nothing in this tree turns that theme on.
 */
class PrismThemeConfig private constructor() {
    fun isEnabled(): Boolean = false

    companion object {
        private val instance = PrismThemeConfig()

        fun getInstance(): PrismThemeConfig = instance
    }
}
