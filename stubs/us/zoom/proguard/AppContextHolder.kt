package us.zoom.proguard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.android.navigation.ZmNavigationParentFragment
import us.zoom.android.navigation.ZmNavigationPage

/**
 * Stand-in for the SDK's app-context holder as the navigation calls it (not in this tree): work on a supervisor's
 * navigation while its activity lives, and the controller of a page that the pager selects. The app context
 * itself is the app's (AppContextProvider), so there is nothing to keep here. A page hosted in a navigation page
 * reaches that page's state through it.
 */
object AppContextHolder {
    fun setContext(context: Context) {}

    fun <T> workWithNavigation(supervisor: NavigationSupervisor, tag: String, block: NavigationContext.() -> T): T? =
        supervisor.getNavigationContext().workWithNavigation(tag, block)

    /** The same for a fragment of the navigation's activity, on the navigation's scope; null before it has one. */
    fun <T> workWithNavigation(fragment: Fragment, tag: String, block: NavigationScope.() -> T): T? {
        val context = ViewModelProvider(fragment.requireActivity())[NavigationViewModel::class.java].navigationContext
        if (context == null) {
            NavigationLogTag.warn("$tag: no navigation yet.")
            return null
        }
        return context.workWithNavigation(tag) { scope.block() }
    }

    /** Runs a block for a page hosted in a navigation page, with that page's state; else none. */
    @JvmStatic
    fun <T> runWithFragment(fragment: Fragment, tag: String, block: (ParentFragmentState) -> T): T? {
        var parent = fragment.parentFragment
        while (parent != null && parent !is ZmNavigationParentFragment) parent = parent.parentFragment
        if (parent !is ZmNavigationParentFragment) return null
        Logger4.debug("AppContextHolder", tag)
        return block(ParentFragmentState(parent))
    }

    fun getPageController(page: ZmNavigationPage): PageController = PageController(page)

    /** A selected page resumes its content and shows its top bar's state. */
    class PageController(private val page: ZmNavigationPage) {
        fun onSelected() {
            page.resumeFragment()
            page.showFragment()
        }
    }
}
