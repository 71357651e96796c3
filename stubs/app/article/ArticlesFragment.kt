package app.article

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.livechat.tasks.ThemeUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleCategoryEntity
import com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.entities.ArticleEntity
import com.zoho.livechat.android.modules.knowledgebase.ui.viewmodels.ArticlesViewModel
import com.zoho.livechat.android.ui.activities.ArticlesActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Stand-in for the live-chat SDK's articles screen (the SDK's core is not in this tree), shown on
 * the SDK's home: the knowledge base's articles, narrowed by a search of their titles; a tap opens
 * the article. Its lists come from the view model through the tree's collectors
 * (`ArticleListCollector`, `FilteredArticleListCollector`, `DataSyncCollector`), which call the
 * members below; it draws plain views. Two tabs, switched by the tree's `ArticleTabToggleListener`,
 * show the articles or the knowledge base's categories. Its host is the tree's `ArticleBaseFragment`.
 */
class ArticlesFragment : Fragment() {
    val viewModel: ArticlesViewModel by lazy { ViewModelProvider(this)[ArticlesViewModel::class.java] }
    /** The articles shown; null until the first list is read. */
    var currentArticles: List<ArticleEntity>? = null
    /** Whether the last sync with the server ran, and whether the list is to be read again. */
    var dataSynced = false
    var shouldRefresh = false
    /** An article shown inside this screen; none: the stand-in opens an article in its own screen (`ArticlesActivity`). */
    val articleView: View? = null
    /** The tabs' tints: the theme's colour for the tab shown, grey for the other. */
    val selectedTint = lazy { ColorStateList.valueOf(ThemeUtils.getThemeColor(context)) }
    val unselectedTint = lazy { ColorStateList.valueOf(Color.LTGRAY) }
    lateinit var articleTabButton: MaterialButton
    lateinit var subCategoryTabButton: MaterialButton
    /** Which list the screen shows: the articles or the categories. */
    val resourcesAdapter = ResourcesAdapter()
    private var categories: List<ArticleCategoryEntity> = emptyList()
    private lateinit var progress: ProgressBar
    private lateinit var search: EditText
    private lateinit var rows: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply { setText(R.string.siq_articles) })
        search = EditText(context)
        root.addView(search.apply {
            setHint(R.string.livechat_dropdown_search)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.searchQuery.value = s.toString()
                }
            })
        })
        progress = ProgressBar(context)
        root.addView(progress)
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        articleTabButton = MaterialButton(context).apply { id = R.id.siq_articles_button; setText(R.string.siq_articles) }
        subCategoryTabButton = MaterialButton(context).apply { id = R.id.siq_sub_categories_button; setText(R.string.siq_article_categories) }
        root.addView(MaterialButtonToggleGroup(context).apply {
            isSingleSelection = true
            isSelectionRequired = true
            addView(articleTabButton)
            addView(subCategoryTabButton)
            addOnButtonCheckedListener(ArticleTabToggleListener(this@ArticlesFragment))
            check(R.id.siq_articles_button)
        })
        root.addView(rows)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch { ArticleListCollector(this@ArticlesFragment).collect() }
        lifecycleScope.launch { FilteredArticleListCollector(this@ArticlesFragment).collect() }
        lifecycleScope.launch { DataSyncCollector(this@ArticlesFragment).collect() }
        lifecycleScope.launch { viewModel.categoryListFlow.collect { categories = it; refreshTabs() } }
        if (savedInstanceState == null) viewModel.sync()
    }

    /** The home's search opened: the search field takes the input. */
    fun onMenuItemActionExpand(item: MenuItem) {
        search.requestFocus()
    }

    /** The home's search closed: the search text is dropped, and all the articles are listed again. */
    fun onMenuItemActionCollapse(item: MenuItem) {
        search.text.clear()
    }

    fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Reads the articles whose title holds the search text (all of them without one) and shows them. */
    suspend fun reloadArticles() {
        currentArticles = viewModel.filteredArticleListFlow.first()
        updateViews()
    }

    fun refreshTabs() = updateViews()

    fun updateViews() {
        if (shouldRefresh) {
            shouldRefresh = false
            lifecycleScope.launch { reloadArticles() }
        }
        rows.removeAllViews()
        if (resourcesAdapter.subCategoryTab) {
            for (category in categories) rows.addView(TextView(requireContext()).apply {
                text = "${category.name.orEmpty()} (${category.articlesCount})"
                setPadding(16, 24, 16, 24)
            })
            return
        }
        for (article in currentArticles.orEmpty()) {
            rows.addView(TextView(requireContext()).apply {
                text = article.title.orEmpty()
                setPadding(16, 24, 16, 24)
                setOnClickListener {
                    startActivity(Intent(requireContext(), ArticlesActivity::class.java).putExtra("article_id", article.id))
                }
            })
        }
    }

    class ResourcesAdapter {
        var articleTab = true
        var subCategoryTab = false

        fun setTabVisibility(articleTab: Boolean, subCategoryTab: Boolean) {
            this.articleTab = articleTab
            this.subCategoryTab = subCategoryTab
        }
    }
}
