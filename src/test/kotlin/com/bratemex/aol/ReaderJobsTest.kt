/*
 * Covers the e-book reader's jobs: moving between chapters and through the outline, bookmarks and
 * highlights, a book that cannot be opened, importing a book into the shelf, opening an EPUB sent
 * by another app, and reader preferences that last across openings. openedBook follows the same
 * sign-in route to the details screen and Start reading. outlineTab opens the outline fragment by
 * tag and digs the selected tab's list out of its ViewPager2. deleteFirstRow removes a row through
 * the popup menu that the app last showed. nodeIn and clickIn find and press Compose nodes in the
 * settings sheet by text or content description.
 */
package com.bratemex.aol

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.ui.dashboard.epub.MainEbookActivity
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfFragment
import com.bratemex.aol.ui.dashboard.epub.outline.OutlineConstants
import com.bratemex.aol.ui.dashboard.epub.outline.OutlineFragment
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderActivity
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.ui.dashboard.epub.utils.R2DispatcherActivity
import com.bratemex.aol.ui.dashboard.home.MainFragment
import com.bratemex.aol.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.navigator.preferences.Theme
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** The e-book reader jobs, against the backend stand-in's e-book 701 (two chapters). */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    @Before fun startBackend() = AppDriver.startBackend()

    @After fun stopBackend() = AppDriver.stopBackend()

    /**
     * The book's URL is built from the aol.api.host system property; both import tests use it.
     */
    private val bookUrl get() = System.getProperty("aol.api.host") + "/api/v10/content/file/name/the-quiet-mind.epub"

    /**
     * Joining every shown text into one string lets the checks match text that spans several
     * views.
     */
    private fun shown(activity: android.app.Activity) = AppDriver.texts(activity).joinToString("\n")

    /** Sign-in → home tab → e-book 701's details → Start reading: the reader on the stand-in's book. */
    private fun openedBook(): ReaderActivity {
        shadowOf(AppDriver.app).grantPermissions(AppUtils.notificationPermission)
        val home = AppDriver.signedInDashboard().supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().first()
        with(MainFragment) { home.openContentDetails("701", "ebook", "0", null, 0, null) }
        val details = AppDriver.next()
        AppDriver.waitUntil { "The Quiet Mind" in AppDriver.texts(details) }
        details.findViewById<View>(R.id.startReadingEbook).performClick()
        return (AppDriver.next() as ReaderActivity).also { reader -> AppDriver.waitUntil { reader.model.bookId.value != null } }
    }

    /** Opens the outline on [tab] and returns that tab's list. */
    private fun outlineTab(reader: ReaderActivity, tab: Int): RecyclerView {
        // The menu item is clicked only when no outline is attached, so a second call reuses the
        // open outline and only switches tabs.
        if (reader.supportFragmentManager.findFragmentByTag(OutlineConstants.TAG) == null) shadowOf(reader).clickMenuItem(R.id.toc)
        AppDriver.waitUntil { reader.supportFragmentManager.findFragmentByTag(OutlineConstants.TAG)?.view != null }
        val outline = reader.supportFragmentManager.findFragmentByTag(OutlineConstants.TAG) as OutlineFragment
        // getTabAt(tab)!! throws for a tab index the layout does not have.
        outline.binding.outlineTabLayout.getTabAt(tab)!!.select()
        lateinit var list: RecyclerView
        AppDriver.waitUntil {
            // ViewPager2 keeps its pages in an inner RecyclerView at child 0. The page at adapter
            // position tab is itself the tab's RecyclerView, captured into list once it is bound.
            val page = (outline.binding.outlinePager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(tab)
            (page?.itemView as RecyclerView?)?.also { list = it } != null
        }
        return list
    }

    /** Deletes the first row of an outline list through its options menu. */
    private fun deleteFirstRow(list: RecyclerView, menuButton: Int) {
        // Each row's options button opens a popup; its first entry is the delete item.
        list.getChildAt(0).findViewById<View>(menuButton).performClick()
        // listIn returns the first ListView found depth-first in the popup's content.
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        val menu = listIn(shadowOf(AppDriver.app).latestPopupWindow.contentView)!!
        menu.performItemClick(null, 0, 0)
        // The wait for zero rows assumes the list held only the row being deleted.
        AppDriver.waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun openingABookShowsItsFirstChapterTurnsPagesAndTheOutlineJumpsToAChapter() {
        val reader = openedBook()
        // Only chapter one is on the page at first; chapter two's sentence is not shown until the
        // reader moves to it.
        assertTrue(shown(reader), "The mind settles like water left still." in shown(reader) && "Breath by breath" !in shown(reader))
        // Previous on the first chapter leaves the first chapter shown.
        reader.findViewById<View>(R.id.prev_chapter).performClick()
        assertTrue(shown(reader), "The mind settles like water left still." in shown(reader))
        reader.findViewById<View>(R.id.next_chapter).performClick()
        AppDriver.waitUntil { "Breath by breath, the day grows quiet." in shown(reader) }
        reader.findViewById<View>(R.id.prev_chapter).performClick()
        AppDriver.waitUntil { "The mind settles like water left still." in shown(reader) }
        val contents = outlineTab(reader, 0)
        // The contents tab lists the chapter titles in book order.
        assertEquals(listOf("Chapter One", "Chapter Two"), (0 until contents.childCount).map {
            contents.getChildAt(it).findViewById<TextView>(R.id.navigation_textView).text.toString()
        })
        // Tapping the second row closes the outline and moves the reader to chapter two.
        contents.getChildAt(1).performClick()
        AppDriver.waitUntil { reader.supportFragmentManager.findFragmentByTag(OutlineConstants.TAG) == null }
        AppDriver.waitUntil { "Breath by breath, the day grows quiet." in shown(reader) }
    }

    @Test
    fun aBookmarkAndAHighlightShowInTheOutlineTabsAndAreDeleted() {
        val reader = openedBook()
        // The bookmark menu item marks the current place in chapter one.
        shadowOf(reader).clickMenuItem(R.id.bookmark)
        val text = reader.findViewById<TextView>(R.id.text)
        // The word is selected in the page's text, and the selection's action-mode callback gets a
        // highlight item. The ActionMode argument is null because the callback is called directly.
        val start = text.text.indexOf("settles")
        Selection.setSelection(text.text as Spannable, start, start + "settles".length)
        text.customSelectionActionModeCallback.onActionItemClicked(null, RoboMenuItem(R.id.highlight))

        val bookmarks = outlineTab(reader, 1)
        AppDriver.waitUntil { bookmarks.childCount == 1 }
        // The bookmark row is labelled with its chapter's title.
        assertEquals("Chapter One", bookmarks.getChildAt(0).findViewById<TextView>(R.id.bookmark_chapter).text.toString())
        // The DAO's one-shot read gives the same bookmark, with its place in the book.
        val saved = kotlinx.coroutines.runBlocking { reader.model.bookshelfRepository.epubDao.getBookmarks(reader.model.bookId.value!!) } as List<*>
        // The row in the model's LiveData equals the one the DAO returns, so both reads agree on
        // the saved bookmark.
        assertEquals(reader.model.bookmarks.value!!.single(), saved.single())
        // Bookmark rows open their menu from the overflow id; highlight rows use
        // highlight_overflow.
        deleteFirstRow(bookmarks, R.id.overflow)

        val highlights = outlineTab(reader, 2)
        AppDriver.waitUntil { highlights.childCount == 1 }
        // The highlight row shows exactly the text that was selected.
        assertEquals("settles", highlights.getChildAt(0).findViewById<TextView>(R.id.highlight_text).text.toString())
        deleteFirstRow(highlights, R.id.highlight_overflow)
    }

    @Test
    fun theReaderSaysSoWhenTheBookCannotBeRead() {
        // The reader is started directly on a path with no file behind it.
        val reader = AppDriver.start(ReaderLauncher().createIntent(AppDriver.app, "/no/such/book.epub"))
        // Exactly one text that starts with "Unable" is shown, so the error appears once.
        assertEquals(listOf("Unable to open publication."), AppDriver.texts(reader).filter { it.startsWith("Unable") })
    }

    @Test
    fun theShelfImportsTheBookItIsGivenAndOpensIt() {
        // The shelf is given the book's URL and id as extras; it imports the book and then opens
        // the reader on it.
        val shelf = AppDriver.start(Intent(AppDriver.app, MainEbookActivity::class.java).putExtra("bookUrl", bookUrl).putExtra("bookId", "701")) as MainEbookActivity
        val fragment = shelf.supportFragmentManager.findFragmentById(R.id.fgContainer) as BookshelfFragment
        val reader = AppDriver.next()
        assertTrue(reader is ReaderActivity)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "The book is added to your shelf" }
        // The shelf's list holds the imported book under id 701 with the title read from the file.
        assertTrue(fragment.books!!.any { it.bookId == 701L && it.title == "The Quiet Mind" })
        assertTrue(shown(reader), "The mind settles like water left still." in shown(reader))
    }

    @Test
    fun aBookViewedFromAnotherAppLandsOnTheShelf() {
        // An ACTION_VIEW intent for an EPUB URL resolves to R2DispatcherActivity through the
        // manifest's intent filters.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(bookUrl), "application/epub+zip")
        val handler = AppDriver.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(R2DispatcherActivity::class.java.name, handler.name)
        // The intent is then started by explicit class name, so the resolved activity is the one
        // that runs.
        AppDriver.start(view.setClassName(AppDriver.app, handler.name))
        // The dispatcher passes the book on to the shelf, which lists it by title and shows the
        // added toast.
        val shelf = AppDriver.next() as MainEbookActivity
        val fragment = shelf.supportFragmentManager.findFragmentById(R.id.fgContainer) as BookshelfFragment
        AppDriver.waitUntil { fragment.books.orEmpty().any { it.title == "The Quiet Mind" } }
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "The book is added to your shelf" }
    }

    /** The node that shows [label] (as text or an icon's description) in the Compose [view], if any. */
    private fun nodeIn(view: View, label: String): SemanticsNode? {
        // A node matches when one of its Text entries equals label exactly or its description list
        // contains label. The node itself is checked before its children, depth-first.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
                ?: n.children.firstNotNullOfOrNull(::find)
        // The sheet's view must be a ViewGroup whose first child is the Compose root; otherwise
        // the casts throw.
        return find(((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Clicks what shows [label] (or its nearest clickable parent) in the Compose [view]. */
    private fun clickIn(view: View, label: String) {
        var node = nodeIn(view, label)!!
        // The walk climbs to the nearest clickable ancestor and throws at the root if none is
        // clickable.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReaderPreferencesChangeTheTextAndAreKeptForTheNextOpening() {
        val reader = openedBook()
        // The size before any preference change is the baseline for the later checks.
        val normalSize = reader.findViewById<TextView>(R.id.text).textSize
        // sheetOf opens the settings menu and returns the view of the fragment tagged "Settings".
        fun sheetOf(reader: ReaderActivity): View {
            shadowOf(reader).clickMenuItem(R.id.settings)
            AppDriver.waitUntil { reader.supportFragmentManager.findFragmentByTag("Settings")?.view != null }
            return reader.supportFragmentManager.findFragmentByTag("Settings")!!.requireView()
        }
        // The sheet's rows are the controls' preference components: More steps the font size up, a
        // set row's Clear unsets it, the theme row lists the themes once its value is clicked.
        val sheet = sheetOf(reader)
        // The steps run: More takes the size from 100% to 110%, and Clear unsets it back to 100%.
        // Two more Mores reach 120%. Clicking the theme's current value, Light, opens the theme
        // list, where Dark is picked.
        clickIn(sheet, "More")
        AppDriver.waitUntil { nodeIn(sheet, "110%") != null }
        clickIn(sheet, "Clear")
        AppDriver.waitUntil { nodeIn(sheet, "100%") != null }
        clickIn(sheet, "More")
        clickIn(sheet, "More")
        clickIn(sheet, "Light")
        clickIn(sheet, "Dark")
        AppDriver.waitUntil { nodeIn(sheet, "120%") != null }
        fun assertShownLarger(text: TextView) {
            // The size must be 1.2 times the baseline within 0.01 px; a 16 px baseline must become
            // 19.2 px.
            assertEquals(normalSize * 1.2f, text.textSize, 0.01f)
            assertEquals(Theme.DARK.contentColor, text.currentTextColor)
        }
        assertShownLarger(reader.findViewById(R.id.text))
        // A second reader on the book path from the first reader's intent shows the same size and
        // theme, so the settings were saved, not just applied.
        val again = AppDriver.start(ReaderLauncher().createIntent(AppDriver.app, reader.intent.getStringExtra(ReaderLauncher.EXTRA_BOOK_PATH)!!)) as ReaderActivity
        assertShownLarger(again.findViewById(R.id.text))
        // Reset unsets them all: the normal size and the light theme again.
        clickIn(sheetOf(again), "Reset")
        assertEquals(normalSize, again.findViewById<TextView>(R.id.text).textSize, 0.01f)
        assertEquals(Theme.LIGHT.contentColor, again.findViewById<TextView>(R.id.text).currentTextColor)
    }
}
