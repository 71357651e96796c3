/*
 * Imports a single book through the application's bookshelf repository, and run suspends until
 * that importBook call returns.
 */
package app.bookshelf.samples

import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book

class BookImportCoroutine(
  private val model: BookshelfViewModel,
  private val book: Book
) {
  suspend fun run() {
    model.getApplication<AppClass>().bookshelfRepository().importBook(book)
  }
}
