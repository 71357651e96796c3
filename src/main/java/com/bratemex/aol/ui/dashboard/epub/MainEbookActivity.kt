/*
 * Passes the launching intent's "bookUrl" and "bookId" extras to a BookshelfFragment, which it
 * places in fgContainer.
 */
package com.bratemex.aol.ui.dashboard.epub

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfFragment

class MainEbookActivity : AppCompatActivity() {
    var bookUrl: String? = null
    var bookId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_ebook)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        val bundle = intent.extras
        if (bundle != null) {
            bookUrl = bundle.getString("bookUrl")
            bookId = bundle.getString("bookId")
        }

        val fragment: Fragment
        fragment = BookshelfFragment()
        val bundle2 = Bundle()
        // If the extras are missing, both fields stay null and the fragment receives null strings
        // under the same keys.
        bundle2.putString("bookId", bookId)
        bundle2.putString("bookUrl", bookUrl)
        fragment.arguments = bundle2
        // After recreation the fragment manager restores the earlier fragment, so committing only
        // on a first start avoids adding a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fgContainer, fragment, null)
                .commit()
        }
    }
}
