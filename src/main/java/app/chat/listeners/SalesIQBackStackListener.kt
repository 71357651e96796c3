/*
 * After every back stack change, calls the activity's d0, f0, e0 and o0 in that order. It then
 * passes visible to n0 only when l0() is true and Z() returns an a_2 or an ArticleBaseFragment.
 */
package app.chat.listeners

import androidx.fragment.app.FragmentManager
import app.article.ArticleBaseFragment
import com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity
import com.zoho.livechat.android.modules.conversations.ui.fragments.a_2

class SalesIQBackStackListener(
    private val activity: SalesIQActivity,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        activity.d0()
        activity.f0()
        activity.e0()
        activity.o0()
        val showBottomBar = activity.l0() && (activity.Z() is a_2 || activity.Z() is ArticleBaseFragment)
        // 0 is View.VISIBLE, 8 is View.GONE
        val visibility = if (showBottomBar) 0 else 8
        activity.n0(visibility)
    }
}
