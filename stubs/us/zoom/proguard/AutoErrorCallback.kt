package us.zoom.proguard

/**
 * Stand-in for the unify web view's shared callback that shows the error page on older systems
 * (not in this tree): one instance, registered in a controller's callback list.
 */
class AutoErrorCallback private constructor() : NavigationListener {
    companion object {
        private val instance = AutoErrorCallback()

        @JvmStatic
        fun getInstance(): AutoErrorCallback = instance
    }
}
