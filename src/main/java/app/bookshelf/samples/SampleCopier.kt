/*
 * Copies the bundled sample assets into the app's storage directory just once, registering each
 * copied file with the bookshelf repository and recording completion in preferences.
 */
package app.bookshelf.samples

import app.files.StreamCopier
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel

class SampleCopier(private val model: BookshelfViewModel) {
  suspend fun copy() {
    val app = this.model.getApplication<AppClass>()
    val prefs = this.model.preferences
    if (prefs.contains("samples")) {
      return
    }
    if (!app.storageDir.exists()) {
      app.storageDir.mkdirs()
    }

    app.assets.list("Samples")
      ?.toList()
      ?.forEach { assetPath ->
        val inStream = app.assets.open("Samples/$assetPath")
        StreamCopier.copyToDirectory(inStream, app.storageDir)?.let {
          app.bookshelfRepository().addBookFile(it, null, null, null, "")
        }
      }
    // Skipped if any open or copy throws, so the next call retries; a null asset list still sets
    // the flag.
    prefs.edit().putBoolean("samples", true).apply()
  }
}
