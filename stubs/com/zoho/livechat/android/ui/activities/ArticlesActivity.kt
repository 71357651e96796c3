package com.zoho.livechat.android.ui.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.schedule.ArticleFragment

/**
 * Stand-in for the live-chat SDK's help-article screen host (the SDK's core is not in this tree): shows
 * the knowledge base's article that the "article_id" extra names in the SDK's article screen
 * (`app.schedule.ArticleFragment`), which fetches it into the SDK's database, shows the stored article
 * and records the time it was viewed (without the server, the stored article is shown).
 */
class ArticlesActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = ArticleFragment().apply { arguments = Bundle().apply { putString("article_id", intent.getStringExtra("article_id")) } }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }
}
