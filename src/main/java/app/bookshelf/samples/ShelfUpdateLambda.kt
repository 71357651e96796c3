/*
 * When invoked, passes the held dbId, possibly null, to the repository's bookStore.update.
 */
package app.bookshelf.samples

import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfRepository
import f10.o0_2

class ShelfUpdateLambda(
    val bookshelf: BookshelfRepository,
    val dbId: Int?
) : suspend (o0_2) -> Unit {
    override suspend fun invoke(scope: o0_2) {
        bookshelf.bookStore.update(dbId)
    }
}
