package us.zoom.proguard

/** Stand-in for the meeting SDK's zapp title-bar layout style (not in this tree): whether it shows its two side buttons and whether they are disabled. */
class TitleBarStyle private constructor(val isConf: Boolean, val shouldShowTwoButton: Boolean, val shouldDisableButton: Boolean) {
    companion object {
        /** The meeting's style: both buttons, enabled. */
        @JvmStatic
        fun createConfStyle(): TitleBarStyle = TitleBarStyle(true, true, false)

        @JvmStatic
        fun createStyle(shouldShowTwoButton: Boolean, shouldDisableButton: Boolean): TitleBarStyle =
            TitleBarStyle(false, shouldShowTwoButton, shouldDisableButton)
    }
}
