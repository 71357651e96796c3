package us.zoom.proguard

/** Stand-in for the navigation's configuration (not in this tree): the host app's services, here the signed-in user's info. */
class NavigationConfig(val services: Services) {
    interface Services {
        fun getUserInfo(): UserInfo
    }

    interface UserInfo {
        fun getUserId(): String?
        fun getUserName(): String?
    }
}
