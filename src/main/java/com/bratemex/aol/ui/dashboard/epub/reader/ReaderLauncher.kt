package com.bratemex.aol.ui.dashboard.epub.reader

import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.bratemex.aol.base.AppClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.readium.r2.shared.publication.Locator
import java.util.zip.ZipFile

/**
 * Opens shelved books in ReaderActivity. ReaderLauncher(app, activity, bookId).content() loads one
 * book of the shelf; ReaderLauncher().createIntent(context, bookPath) starts the reader on a file.
 */
class ReaderLauncher(
    private val app: AppClass? = null,
    private val activity: FragmentActivity? = null,
    private val bookId: Long = 0
) {

    fun createIntent(context: Context, bookPath: String?): Intent =
        Intent(context, ReaderActivity::class.java).putExtra(EXTRA_BOOK_PATH, bookPath)

    /** The shelf's book with this id, read from its EPUB file; null when the shelf has none. */
    suspend fun content(): ReaderContent? {
        val book = app!!.bookshelfRepository().loadDatabase().firstOrNull { it.id == bookId } ?: return null
        return withContext(Dispatchers.IO) { ReaderContent.read(book.href!!) }
    }

    /**
     * An EPUB file as the reader shows it: META-INF/container.xml names the package document, whose
     * metadata gives title, author and identifier, and whose spine names the chapters in order.
     */
    class ReaderContent(
        val bookPath: String,
        val title: String?,
        val author: String?,
        val identifier: String?,
        val chapters: List<Chapter>
    ) {
        /** One spine resource: where it stands in the book (its locator) and its text. */
        class Chapter(val locator: Locator, val text: String)

        companion object {
            fun read(bookPath: String): ReaderContent = ZipFile(bookPath).use { zip ->
                fun entry(name: String) =
                    zip.getInputStream(zip.getEntry(name) ?: error("$name is missing from the book"))
                        .bufferedReader().use { it.readText() }
                fun attribute(tag: String, name: String) =
                    Regex("\\s$name=\"([^\"]*)\"").find(tag)?.groupValues?.get(1)

                val packagePath = attribute(
                    Regex("<rootfile\\s[^>]*>").find(entry("META-INF/container.xml"))?.value ?: "", "full-path"
                ) ?: error("container.xml names no package document")
                val opf = entry(packagePath)
                fun metadata(name: String) =
                    Regex("<dc:$name[^>]*>([^<]*)</dc:$name>").find(opf)?.groupValues?.get(1)?.trim()

                val items = Regex("<item\\s[^>]*>").findAll(opf)
                    .associate { attribute(it.value, "id") to attribute(it.value, "href") }
                val folder = packagePath.substringBeforeLast('/', "")
                val chapters = Regex("<itemref\\s[^>]*>").findAll(opf)
                    .mapNotNull { items[attribute(it.value, "idref")] }
                    .map {
                        val href = if (folder.isEmpty()) it else "$folder/$it"
                        val html = entry(href)
                        val title = Regex("<title>([^<]*)</title>").find(html)?.groupValues?.get(1)?.trim()
                        val text = Html.fromHtml(html.substringAfter("<body", html).substringAfter('>'), Html.FROM_HTML_MODE_LEGACY)
                            .toString().trim()
                        Chapter(Locator(href, "application/xhtml+xml", title), text)
                    }.toList()
                ReaderContent(bookPath, metadata("title"), metadata("creator"), metadata("identifier"), chapters)
            }
        }
    }

    companion object {
        const val EXTRA_BOOK_PATH = "bookPath"
    }
}
