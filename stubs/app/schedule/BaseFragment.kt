package app.schedule

import android.view.MenuItem
import androidx.fragment.app.Fragment

/**
 * Stand-in for the live-chat SDK's base fragment (the SDK's core is not in this tree), which its
 * screens extend (the articles host `ArticleBaseFragment`, the chat and pre-chat form stand-ins):
 * the home asks the screen on show to take Back first, and hands it its search item's expanding
 * and collapsing. By default a screen takes neither: Back is left to the home.
 */
abstract class BaseFragment : Fragment() {
    /** True when this screen handled Back itself. */
    open fun onBackPressed(): Boolean = false

    open fun onMenuItemActionExpand(item: MenuItem) {}

    open fun onMenuItemActionCollapse(item: MenuItem) {}
}
