package app.bookshelf.samples

import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import f10.i_2
import m10.a_2

class SampleLoadLauncher(private val model: BookshelfViewModel) {
  suspend fun load() {
    // Delegates the whole sample copy to SampleCopier through i_2.f with a_2.G.
    i_2.f(
      a_2.G,
    ) { SampleCopier(model).copy() }
  }
}
