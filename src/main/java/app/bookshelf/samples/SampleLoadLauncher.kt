package app.bookshelf.samples

import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SampleLoadLauncher(private val model: BookshelfViewModel) {
  suspend fun load() {
    // Delegates the whole sample copy to SampleCopier on the IO dispatcher.
    withContext(
      Dispatchers.IO,
    ) { SampleCopier(model).copy() }
  }
}
