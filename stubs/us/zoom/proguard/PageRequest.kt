package us.zoom.proguard

import android.os.Bundle
import us.zoom.module.api.PageAction

/** Stand-in for the meeting SDK's page request (not in this tree): a fragment page, by class and tag, with its arguments. */
class PageRequest(val action: PageAction, val fragmentClass: Class<*>, val tag: String) {
    var arguments: Bundle? = null
}
