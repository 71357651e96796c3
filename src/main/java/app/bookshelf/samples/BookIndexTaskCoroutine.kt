/*
 * Wraps the application's bookshelf repository and the optional index, null passed through
 * unchanged, in a ShelfUpdateLambda and hands it to i_2.c; run never suspends.
 */
package app.bookshelf.samples

import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import f10.i_2
import f10.p0_2
import m10.a_2

class BookIndexTaskCoroutine(private val model: BookshelfViewModel, private val index: Int?) {
  fun run() {
    i_2.c(
      p0_2.a(a_2.G),
      null, null,
      ShelfUpdateLambda(
        model.getApplication<AppClass>().bookshelfRepository(),
        index,
        null
      ),
      3
    )
  }
}
