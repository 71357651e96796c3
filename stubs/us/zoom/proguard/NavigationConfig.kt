package us.zoom.proguard

/**
 * Stand-in for the navigation's configuration (not in this tree): the host app's services, here the signed-in
 * user's info, the tab settings (whether the tab bar is on; on unless the host turns it off) and the accessibility
 * helper (over the app's context).
 */
class NavigationConfig(val services: Services, private val tabSettings: TabSettings = TabSettings(true)) {
    interface Services {
        fun getUserInfo(): UserInfo
    }

    interface UserInfo {
        fun getUserId(): String?
        fun getUserName(): String?
    }

    class TabSettings(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    fun getTabSettings(): TabSettings = tabSettings

    fun getAccessibilityProvider(): AccessibilityProvider = AccessibilityProvider(AppContextProvider.getAppContext())
}
