package app.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticleViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Stand-in for the live-chat SDK's help-article screen (the SDK's core is not in this tree), with the
 * members the tree's pieces in `app/schedule` use: the article that the "article_id" argument names,
 * shown from the SDK's database while the view model syncs it (`SyncStateCollector` follows the sync and
 * leaves the screen when the article is gone), and its dislike button (`DislikeClickListener`: the
 * rating sent once, the button shown as chosen with the new count). It draws plain views; the like
 * button's listener (`ActionClickListener`) is not built, so no like button is drawn.
 */
class ArticleFragment : Fragment() {
    val articleViewModel: ArticleViewModel by lazy { ViewModelProvider(this)[ArticleViewModel::class.java] }

    /** Set once the visitor rated the article; a second rating is not sent. */
    var likeHandled = false

    val articleId: String? get() = arguments?.getString("article_id")

    var syncJob: Job? = null

    private var resource: SalesIQResource.Data? = null

    lateinit var dislikeIcon: TextView
    lateinit var dislikeIconSelected: TextView
    private lateinit var dislikeCount: TextView

    /** The shown article as a knowledge-base resource (its stats and language), null before it is read. */
    fun getSalesIQResourceData(): SalesIQResource.Data? = resource

    fun getSalesIQActivity(): FragmentActivity? = activity

    /** Shows [selectedIcon] for [icon] and [count] as the article's dislikes ([disliked]) or likes. */
    fun updateLikeState(icon: View, selectedIcon: View, disliked: Boolean, count: Int) {
        icon.visibility = View.GONE
        selectedIcon.visibility = View.VISIBLE
        if (disliked) dislikeCount.text = count.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context)
        val content = TextView(context)
        dislikeIcon = TextView(context).apply { text = "Dislike"; setOnClickListener(DislikeClickListener(this@ArticleFragment, 0)) }
        dislikeIconSelected = TextView(context).apply { text = "Disliked"; visibility = View.GONE }
        dislikeCount = TextView(context)
        val rating = LinearLayout(context).apply { addView(dislikeIcon); addView(dislikeIconSelected); addView(dislikeCount) }
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; addView(title); addView(content); addView(rating) }
        val id = articleId ?: return root
        viewLifecycleOwner.lifecycleScope.launch {
            articleViewModel.article(id).collect { article ->
                article ?: return@collect
                val stats = article.stats?.let { runCatching { JSONObject(it) }.getOrNull() }
                resource = SalesIQResource.Data(article.id, article.title,
                    stats?.let { SalesIQResource.Stats(it.optInt("viewed"), it.optInt("liked"), it.optInt("disliked")) },
                    SalesIQResource.Language(article.language))
                title.text = article.title
                content.text = article.content
                if (dislikeCount.text.isEmpty()) dislikeCount.text = (resource?.stats?.disliked ?: 0).toString()
            }
        }
        syncJob = viewLifecycleOwner.lifecycleScope.launch { SyncStateCollector(this@ArticleFragment).invoke(this) }
        articleViewModel.sync(id)
        return ScrollView(context).apply { addView(root) }
    }
}
