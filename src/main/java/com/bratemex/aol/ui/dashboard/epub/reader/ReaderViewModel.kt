package com.bratemex.aol.ui.dashboard.epub.reader

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.delegates.ReaderPreferences
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.domain.model.Bookmark
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator

/**
 * The book open in ReaderActivity: its content read from the EPUB file, the chapter shown, and
 * the bookmarks and highlights that the book database holds for the shelf's row of that file.
 */
class ReaderViewModel(application: Application) : AndroidViewModel(application) {

    val bookshelfRepository = getApplication<AppClass>().bookshelfRepository()

    lateinit var content: ReaderLauncher.ReaderContent

    /** The books-table id of the open book; null until the shelf's row is found. */
    val bookId = MutableLiveData<Long?>()

    /** Index in content.chapters of the chapter shown. */
    val chapterIndex = MutableLiveData(0)

    val bookmarks: LiveData<List<Bookmark>> =
        bookId.switchMap { bookshelfRepository.epubDao.observeBookmarks(it ?: 0) }

    val highlights: LiveData<List<Highlight>> =
        bookId.switchMap { bookshelfRepository.epubDao.observeHighlights(it ?: 0).asLiveData() }

    /** Read aloud of the open book: the reader's menu starts it, its overlay shows the controls. */
    val tts by lazy { TtsViewModel(getApplication(), content, viewModelScope) }

    val currentLocator: Locator get() = content.chapters[chapterIndex.value!!].locator

    /** Reads the EPUB at bookPath; false when it can't be read. */
    fun open(bookPath: String): Boolean {
        if (this::content.isInitialized) return true
        content = runCatching { ReaderLauncher.ReaderContent.read(bookPath) }.getOrNull() ?: return false
        loadPreferences(bookPath)
        viewModelScope.launch {
            bookId.value = bookshelfRepository.loadDatabase().firstOrNull { it.href == bookPath }?.id
        }
        return true
    }

    fun goForward() = go(chapterIndex.value!! + 1)

    fun goBackward() = go(chapterIndex.value!! - 1)

    fun goTo(locator: Locator) = go(content.chapters.indexOfFirst { it.locator.href == locator.href })

    private fun go(index: Int): Boolean {
        if (index !in content.chapters.indices) return false
        chapterIndex.value = index
        return true
    }

    /** Bookmarks the chapter shown (the database keeps one bookmark per place). */
    fun insertBookmark() {
        val id = bookId.value ?: return
        val locator = currentLocator
        viewModelScope.launch {
            bookshelfRepository.epubDao.saveBookmark(
                Bookmark(
                    creationDate = System.currentTimeMillis(),
                    bookId = id,
                    publicationId = content.identifier,
                    resourceIndex = chapterIndex.value!!.toLong(),
                    resourceHref = locator.href,
                    resourceType = locator.type,
                    resourceTitle = locator.title.orEmpty(),
                    location = locator.locations.toJSON().toString(),
                    locatorText = locator.text.toJSON().toString()
                )
            )
        }
    }

    fun deleteBookmark(id: Long) {
        viewModelScope.launch { bookshelfRepository.epubDao.deleteBookmark(id) }
    }

    /** Highlights [selected] of the chapter shown. */
    fun addHighlight(style: Highlight.Style, tint: Int, selected: String) {
        val id = bookId.value ?: return
        val locator = currentLocator
        viewModelScope.launch {
            bookshelfRepository.epubDao.saveHighlight(
                Highlight(
                    0, System.currentTimeMillis(), id, style, tint, locator.href, locator.type, locator.title,
                    chapterIndex.value!!.toDouble() / content.chapters.size, locator.locations,
                    Locator.Text.fromJSON(org.json.JSONObject().put("highlight", selected)), ""
                )
            )
        }
    }

    fun deleteHighlight(id: Long) {
        viewModelScope.launch { bookshelfRepository.epubDao.deleteHighlight(id) }
    }

    /** The open book's reader preferences (font size, theme), kept per book file. */
    val readerPreferences = MutableLiveData(ReaderPreferences())

    private lateinit var preferencesKey: String

    private val preferenceStore get() = getApplication<AppClass>().getSharedPreferences("reader_preferences", Context.MODE_PRIVATE)

    private fun loadPreferences(bookPath: String) {
        preferencesKey = bookPath
        preferenceStore.getString(bookPath, null)?.let { readerPreferences.value = ReaderPreferences.fromJSON(JSONObject(it)) }
    }

    /** Shows [preferences] and keeps them for the book's next opening. */
    fun commitPreferences(preferences: ReaderPreferences) {
        readerPreferences.value = preferences
        preferenceStore.edit().putString(preferencesKey, preferences.toJSON().toString()).apply()
    }
}
