/*
 * Relays each change in the fragment's child back stack to its activity, only when that activity
 * is a SalesIQActivity.
 */
package app.article

import androidx.fragment.app.FragmentManager
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity

internal class BackStackListener(private val fragment: ArticleBaseFragment): FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        (fragment.activity as? SalesIQActivity)?.onFragmentBackStackChanged()
    }
}
