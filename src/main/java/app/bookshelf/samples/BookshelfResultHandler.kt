/*
 * Function object whose kind picks the behaviour: kind 0 stores the loaded book list on a
 * BookshelfFragment and opens, at most once, the book named by the fragment's bookId argument,
 * while any other kind hands both values to xh5.y.
 */
package app.bookshelf.samples

import androidx.fragment.app.FragmentActivity
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfFragment
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import us.zoom.proguard.uw8
import us.zoom.proguard.xh5

class BookshelfResultHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as BookshelfFragment
                // Stored even after the book was opened, so later lists still replace it.
                fragment.books = arg as List<Book>?
                if (fragment.initialBookOpened) return Unit

                val args = fragment.arguments ?: return Unit

                val idStr = args.getString("bookId")
                // "42" gives 42L, while a non-numeric string such as "abc" makes toLong throw
                // NumberFormatException.
                val bookId = idStr?.toLong()

                val books = fragment.books
                if (books != null && !books.isEmpty() && bookId != null) {
                    // Set before searching, so a bookId with no matching book still stops later
                    // attempts.
                    fragment.initialBookOpened = true
                    for (book in fragment.books!!) {
                        if (book.bookId == null || book.bookId != bookId) continue
                        val id = book.id
                        if (id != null) {
                            val vm: BookshelfViewModel = fragment.viewModel
                            val activity: FragmentActivity = fragment.requireActivity()
                            vm.openBook(activity, id.toLong())
                        }
                        // Stops at the first match even when its id is null; bookId 42 matching a
                        // book with id 7 calls openBook(activity, 7L).
                        break
                    }
                }
                return Unit
            }

            else -> return xh5.y(target as xh5, arg as uw8)
        }
    }
}
