package us.zoom.proguard

/** Stand-in for the navigation's log tag (not in this tree): what the navigation logs goes to the SDK's logger under it. */
object NavigationLogTag {
    const val TAG = "ZmNavigation"
}

fun NavigationLogTag.log(message: String) = Logger4.info(NavigationLogTag.TAG, message)

fun NavigationLogTag.debug(message: String) = Logger4.debug(NavigationLogTag.TAG, message)

fun NavigationLogTag.info(message: String) = Logger4.info(NavigationLogTag.TAG, message)

/** Logs under the caller's own [tag]. */
fun NavigationLogTag.info(message: String, tag: String) = Logger4.info(tag, message)

fun NavigationLogTag.warn(message: String) = Logger4.warn(NavigationLogTag.TAG, message)
