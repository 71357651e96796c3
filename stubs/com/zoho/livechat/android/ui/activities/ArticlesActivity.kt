package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stand-in for the live-chat SDK's help-article screen (the SDK's core is not in this tree): shows
 * the knowledge base's article that the "article_id" extra names. Its details are fetched from the
 * server and kept in the SDK's database through its article repository (a stored article is merged,
 * keeping what the device knows of it), with the time it was viewed; without the server, the
 * stored article is shown.
 */
class ArticlesActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(this)
        val content = TextView(this)
        root.addView(title)
        root.addView(content)
        setContentView(ScrollView(this).apply { addView(root) })
        val id = intent.getStringExtra("article_id") ?: return
        val repository = MessagesRepository.getInstance(this)
        val dao = repository.articleDao
        lifecycleScope.launch {
            val article = withContext(Dispatchers.IO) {
                dao.fetchArticleDetails("articles/$id").value?.let { repository.toArticle(JSONObject(it)) }?.let {
                    if (dao.observeArticle(id).first() == null) dao.saveArticle(it) else dao.mergeArticles(listOf(it), true)
                }
                dao.updateLastViewed(id, System.currentTimeMillis())
                dao.observeArticle(id).first()
            } ?: return@launch
            title.text = article.title
            content.text = article.content
        }
    }
}
