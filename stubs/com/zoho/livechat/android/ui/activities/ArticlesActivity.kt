package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.knowledgebase.loadArticleSuspend
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the live-chat SDK's help-article screen (the SDK's core is not in this tree): shows
 * the knowledge base's article that the "article_id" extra names. The SDK's article load fetches it
 * into the SDK's database; the stored article is shown, and the time it was viewed recorded (without
 * the server, the stored article is shown).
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
        val dao = MessagesRepository.getInstance(this).articleDao
        fun show() = lifecycleScope.launch {
            val article = withContext(Dispatchers.IO) {
                dao.updateLastViewed(id, System.currentTimeMillis())
                dao.observeArticle(id).first()
            } ?: return@launch
            title.text = article.title
            content.text = article.content
        }
        lifecycleScope.launch(Dispatchers.IO) {
            loadArticleSuspend(id, { show() }, { _, _ -> show() })
        }
    }
}
