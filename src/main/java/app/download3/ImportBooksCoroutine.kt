/*
 * Loads the books behind the given ids and starts one bookshelf import for each book. Each import
 * runs in its own coroutine in the bookshelf view model's scope, and this function returns without
 * waiting for them.
 */
package app.download3

import androidx.lifecycle.viewModelScope
import app.bookshelf.samples.BookImportCoroutine
import app.books.db.EpubDao
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import kotlinx.coroutines.launch

suspend fun ImportBooksCoroutine(
    bookIds: List<String>,
    repository: EpubDao,
    fragment: DownloadFragment
) {
    val books = bookIds.mapNotNull {
        // toLong throws NumberFormatException for an id that is not a decimal number, which stops
        // the whole mapping; ids whose lookup returns null are dropped by mapNotNull.
        val idToLong = it.toLong()
        repository.getBook(idToLong)
    }
    books.forEach { book: Book? ->
        book?.let {
            val bookshelfViewModel = fragment.bookshelfViewModel
            bookshelfViewModel.viewModelScope.launch {
                BookImportCoroutine(
                    bookshelfViewModel,
                    it
                ).run()
            }
        }
    }
}
