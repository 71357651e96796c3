package com.bratemex.aol.ui.dashboard.epub.reader

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The e-book reader: shows the title and the first chapter's text of the EPUB file that
 * ReaderLauncher.createIntent names.
 */
class ReaderActivity : AppCompatActivity() {

    lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = intent.getStringExtra(ReaderLauncher.EXTRA_BOOK_PATH)
            ?.let { runCatching { ReaderLauncher.ReaderContent.read(it) }.getOrNull() }
        title = content?.title
        textView = TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = content?.firstChapter ?: "Unable to open publication."
        }
        setContentView(ScrollView(this).apply { addView(textView) })
    }
}
