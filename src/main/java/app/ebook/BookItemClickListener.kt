/*
 * Handles clicks on a book card row. A click on the card opens the book through the fragment's
 * bookshelf view model. A click on the delete checkbox adds the book to the selection or removes
 * it.
 */
package app.ebook

import android.view.View
import app.databinding.CardBinding
import app.launcher.BindingAdapter
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book

class BookItemClickListener(
    private val binding: CardBinding,
    private val book: Book,
    private val adapter: DownloadAdapter2
) : BindingAdapter.BindingClickHandler<CardBinding, Book>(book) {

    override fun onClick(view: View?) {

        val listener = adapter.itemListener

        if (view != null) {
            when (view.id) {

                R.id.cardLayout -> {
                    // A null book id is passed as 0.
                    listener.fragment.bookshelfViewModel.openBook(listener.fragment.requireActivity(), book.id ?: 0L)
                }

                R.id.deleteItem -> {
                    // the click has already toggled the checkbox; re-apply its state
                    binding.deleteItem.isChecked = binding.deleteItem.isChecked
                    // isCheck is updated to match, so BookItemBinder keeps the checkbox state when
                    // the row is rebound.
                    if (binding.deleteItem.isChecked) {
                        listener.onItemSelected(adapter.itemCount, book.id.toString())
                        book.isCheck = true

                    } else {
                        listener.onItemDeselected(book.id)
                        book.isCheck = false
                    }
                }
            }
        }
    }
}
