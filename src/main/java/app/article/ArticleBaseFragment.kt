/*
 * Hosts a nested article screen: on first creation it adds an ArticlesFragment, carrying this
 * fragment's own arguments, to its child fragment manager as the root back-stack entry. Later
 * children stack on top of it. onBackPressed pops them until only that root remains, and menu
 * expand and collapse events go to the newest ArticlesFragment. A BackStackListener is attached
 * for each view lifetime so the hosting activity hears of child back-stack changes.
 */
package app.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.schedule.BaseFragment
import extensions.orFalse
import com.zoho.livechat.android.R

internal class ArticleBaseFragment : BaseFragment() {

    private var backStackListener: BackStackListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.siq_fragment_article_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped after recreation because the child manager restores the fragment itself, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            ArticlesFragment().let { articleFragment ->
                articleFragment.arguments = arguments
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.siq_article_base_frame, articleFragment, ArticlesFragment::class.java.name)
                // Recording the root add makes the entry count 1 when only the articles show,
                // which onBackPressed relies on.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
        backStackListener = BackStackListener(this).also { childFragmentManager.addOnBackStackChangedListener(it) }
    }

    override fun onDestroyView() {
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    /**
     * last() throws on an empty list, and runCatching turns that into null.
     */
    fun getLastFragment(): Fragment? =
        runCatching { childFragmentManager.fragments.last() }.getOrNull()

    fun findArticleFragment(): ArticlesFragment? =
        runCatching { childFragmentManager.fragments.lastOrNull { it is ArticlesFragment } as? ArticlesFragment }.getOrNull()

    /**
     * Null only if the lookup throws; false when there is no ArticlesFragment or its articleView
     * is missing or not visible.
     */
    fun isArticleVisible(): Boolean? =
        runCatching {
            val articlesFragment = childFragmentManager.fragments.lastOrNull { it is ArticlesFragment } as? ArticlesFragment
            articlesFragment?.let { it.articleView?.visibility == View.VISIBLE }.orFalse()
        }.getOrNull()

    override  fun onBackPressed(): Boolean {
        val articleFragment = childFragmentManager
        // A count of 1 means only the root entry remains, so returning false leaves the back press
        // to the host.
        return if (articleFragment.backStackEntryCount > 1) {
            val res = articleFragment.popBackStackImmediate()
            if (childFragmentManager.backStackEntryCount == 1) findArticleFragment()?.onResume()
            res
        } else {
            false
        }
    }

    override fun onMenuItemActionExpand(item: MenuItem) {
        findArticleFragment()?.onMenuItemActionExpand(item)
    }

    override fun onMenuItemActionCollapse(item: MenuItem) {
        findArticleFragment()?.onMenuItemActionCollapse(item)
    }
}
