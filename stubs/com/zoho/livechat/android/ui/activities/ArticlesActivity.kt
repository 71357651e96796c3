package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stand-in for the live-chat SDK's help-article screen (the SDK's core is not in this tree): shows
 * the knowledge base's article that the "article_id" extra names, fetched from the server.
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
        lifecycleScope.launch {
            val article = runCatching {
                withContext(Dispatchers.IO) { JSONObject(MessagesRepository.getInstance(this@ArticlesActivity).request("GET", "articles/$id", null)) }
            }.getOrNull() ?: return@launch
            title.text = article.getString("title")
            content.text = article.getString("content")
        }
    }
}
