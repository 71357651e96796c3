package us.zoom.proguard

import android.content.res.Resources

/**
 * Stand-in for the meeting SDK's app theme provider (not in this tree): the theme the app currently runs with,
 * the application context's.
 */
class AppThemeProvider private constructor() {
    fun getCurrentTheme(): Resources.Theme = AppContextProvider.getAppContext().theme

    companion object {
        private val instance = AppThemeProvider()

        @JvmStatic
        fun getInstance(): AppThemeProvider = instance
    }
}
