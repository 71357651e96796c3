package us.zoom.android.navigation

import android.os.SystemClock
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.NavigationPage

/**
 * A class representing a page in the navigation system.
 * This class holds the name of the page and references to its fragments (parent and page content).
 *
 * @property name The resource ID of the page name.
 */
class ZmNavigationPageData(@StringRes override val name: Int) : NavigationPage {

    // The time when the page was created, represented as elapsed real-time in nanoseconds
    val creationTimeNanos: Long = SystemClock.elapsedRealtimeNanos()

    companion object {
        val empty = ZmNavigationPageData(0)
    }

    /**
     * Fetch parent fragment
     */
    override var parentFragment: Fragment? = null
        private set
    private var contentFragment: Fragment? = null

    /**
     * Fetch content fragment
     */
    override fun getContentFragment(): Fragment? {
        return contentFragment
    }

    /**
     * Equality uses only the name resource, so instances with the same name are equal whatever
     * their fragments or creation time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ZmNavigationPageData
        return name == other.name
    }

    /**
     * Consistent with equals, which compares only the name.
     */
    override fun hashCode(): Int = name

    override fun toString(): String {
        // Resolves the name through string resources; the empty page (name 0) has no string.
        if (name == 0) return "ZmNavigationPageData(empty)"
        return "ZmNavigationPageData(${AppContextProvider.getAppContext().getString(name)})"
    }
}
