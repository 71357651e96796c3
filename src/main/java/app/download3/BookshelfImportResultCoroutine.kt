/*
 * Turns a bookshelf import state into feedback on the download screen. It first dismisses the
 * progress dialog for every state. It then picks a toast text for success and error states, or
 * opens the reader for an opened publication. A toast is shown only when a text was picked.
 */
package app.download3

import android.widget.Toast
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.utils.ToastUtils

suspend fun BookshelfImportResultCoroutine(
    fragment: DownloadFragment,
    result: BookshelfViewModel.UiState
) {
    fragment.dismissProgressDialog()

    // For an ImportErrorState whose message is null, the text becomes "Error: Unable to open
    // publication. An unexpected error occurred."
    val message = when (result) {
        is BookshelfViewModel.UiState.ImportSuccessState -> {
            fragment.getString(R.string.import_publication_success)
        }
        is BookshelfViewModel.UiState.Error -> {
            // The error state's message is shown as is.
            result.errorMessage
        }
        is BookshelfViewModel.UiState.ImportErrorState -> {
            "Error: " + (result.message ?: "Unable to open publication. An unexpected error occurred.")
        }
        is BookshelfViewModel.UiState.ImportOpenedState -> {
            val context = fragment.requireContext()
            fragment.startActivity(
                ReaderLauncher().createIntent(
                    context,
                    result.bookPath
                )
            )
            // Opening the reader yields null, so no toast follows the launch; states that match no
            // branch also give null.
            null
        }
        // States of the bookshelf screen's generation (Loading, Link, Success, ImportCancelledState).
        else -> null
    }

    // Show toast message only if message is not null
    message?.let { msg ->
        ToastUtils.showCustomToast(
            fragment.requireActivity(),
            msg,
            Toast.LENGTH_SHORT
        )
    }
}
