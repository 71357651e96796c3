/*
 * Shows the shelf and reacts to a BookshelfViewModel shared with the host activity. The allBooks
 * observer opens the argument's book once it appears in the list. The uiState receiver hides the
 * progress bar and turns each import result into a toast or a reader launch. The import itself
 * starts at the end of onViewCreated, after both observers are in place, and only on a first
 * creation.
 */
package com.bratemex.aol.ui.dashboard.epub.bookshelf

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.RootBinding
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.utils.lifecycleAware
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.utils.AppUtils

/**
 * The e-book shelf of MainEbookActivity: imports the book it is handed (the viewed file that
 * R2DispatcherActivity passes as the activity's data, else the "bookUrl" argument for the
 * catalogue's "bookId"), keeps the shelf's books, and opens the argument's book once it is there.
 */
class BookshelfFragment : Fragment() {

    /**
     * activityViewModels gives this fragment the same BookshelfViewModel instance as its host
     * activity.
     */
    val viewModel: BookshelfViewModel by activityViewModels()

    var binding: RootBinding by lifecycleAware()

    /**
     * The last list that allBooks delivered; it stays null until the first emission.
     */
    var books: List<Book>? = null

    /**
     * Set once the argument's book has been opened, so later list updates do not open it again.
     */
    var initialBookOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_bookshelf, container, false) as CoordinatorLayout
        binding = RootBinding(root, root.findViewById(R.id.bookshelf_progressBar))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.allBooks.observe(viewLifecycleOwner) { list ->
            books = list
            if (initialBookOpened) return@observe
            val bookId = arguments?.getString("bookId")?.toLong()
            if (!list.isNullOrEmpty() && bookId != null) {
                // The match is on the catalogue bookId, but the book is opened by the row's own
                // id. A match without a row id opens nothing and leaves the flag false.
                list.firstOrNull { it.bookId == bookId }?.id?.let {
                    initialBookOpened = true
                    viewModel.openBook(requireActivity(), it)
                }
            }
        }
        viewModel.uiState.receive(viewLifecycleOwner) { state ->
            binding.bookshelfProgressBar.visibility = View.GONE
            val message = when (state) {
                is BookshelfViewModel.UiState.ImportSuccessState -> getString(R.string.import_publication_success)
                is BookshelfViewModel.UiState.ImportErrorState ->
                    "Error: " + (state.message ?: "Unable to open publication. An unexpected error occurred.")
                is BookshelfViewModel.UiState.ImportOpenedState -> {
                    // Opening the reader yields no message, so no toast appears.
                    startActivity(ReaderLauncher().createIntent(requireContext(), state.bookPath))
                    null
                }
                else -> null
            }
            message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
        // The activity's intent data takes precedence over the bookUrl argument.
        val uri = requireActivity().intent.data ?: arguments?.getString("bookUrl")?.let(Uri::parse)
        // Skipped when restoring from saved state, so a rotation does not import the book again.
        if (savedInstanceState == null && uri != null) {
            binding.bookshelfProgressBar.visibility = View.VISIBLE
            viewModel.importBook(arguments?.getString("bookId")?.toLong(), uri, AppUtils.getUser(requireContext()).id, "")
        }
    }
}
