/*
 * Opens the EPUB path from the intent through the activity's ReaderViewModel; a missing or
 * unreadable path shows only an error text. Once the book is open, it hosts EpubReaderFragment in
 * the container and listens for the outline's result, which moves the reader and closes the
 * outline. The menu offers the outline, bookmarking and the preferences sheet. It is offered only
 * after the reader fragment exists.
 */
package com.bratemex.aol.ui.dashboard.epub.reader

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.outline.OutlineConstants
import com.bratemex.aol.ui.dashboard.epub.outline.OutlineFragment
import com.bratemex.aol.ui.dashboard.epub.reader.preferences.UserPreferencesBottomSheetDialogFragment
import org.readium.r2.shared.publication.Locator

/**
 * The e-book reader: shows the EPUB file that ReaderLauncher.createIntent names in its reader
 * fragment; the menu opens the outline (whose choice comes back as a "locator" result) and
 * bookmarks the chapter shown.
 */
class ReaderActivity : AppCompatActivity() {

    /**
     * The fragments reach this same instance through activityViewModels, so they share the open
     * book.
     */
    val model: ReaderViewModel by viewModels()

    lateinit var readerFragment: EpubReaderFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bookPath = intent.getStringExtra(ReaderLauncher.EXTRA_BOOK_PATH)
        // open returns true at once when content is already loaded, as after a configuration
        // change, since the model outlives the activity.
        if (bookPath == null || !model.open(bookPath)) {
            setContentView(TextView(this).apply {
                setPadding(48, 48, 48, 48)
                text = "Unable to open publication."
            })
            return
        }
        title = model.content.title
        setContentView(R.layout.activity_reader)
        // After recreation the restored fragment is found by tag, so no second reader is added.
        // commitNow attaches a new one before the result listener is registered.
        readerFragment = supportFragmentManager.findFragmentByTag(READER_TAG) as EpubReaderFragment?
            ?: EpubReaderFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.fragment_reader_container, it, READER_TAG).commitNow()
            }
        // requireNotNull throws if a result lacks "locator". Popping the back stack undoes the
        // outline transaction, removing the outline and showing the hidden reader again.
        supportFragmentManager.setFragmentResultListener(OutlineConstants.TAG, this) { _, result ->
            readerFragment.goToLocator(requireNotNull(BundleCompat.getParcelable(result, "locator", Locator::class.java)))
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When opening failed, readerFragment was never set; offering no menu keeps the items from
        // touching it.
        if (!this::readerFragment.isInitialized) return false
        menuInflater.inflate(R.menu.menu_reader, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The outline is added over the reader, not put in its place, so the reader keeps its
        // state while hidden; the back-stack entry lets Back or popBackStack undo both steps.
        R.id.toc -> {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_reader_container, OutlineFragment(), OutlineConstants.TAG)
                .hide(readerFragment)
                .addToBackStack(null)
                .commit()
            true
        }
        R.id.bookmark -> {
            // The toast shows whenever this item is chosen; the model alone decides whether a
            // bookmark is saved.
            model.insertBookmark()
            Toast.makeText(this, R.string.bookmark_added, Toast.LENGTH_SHORT).show()
            true
        }
        R.id.settings -> {
            UserPreferencesBottomSheetDialogFragment().show(supportFragmentManager, "Settings")
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        const val READER_TAG = "reader"
    }
}
