/*
 * Binds one Book to a card row in DownloadAdapter2's list. It picks a cover image, hides the
 * unused like, duration and description views, and syncs the row's delete checkbox with the book's
 * isCheck flag. Selection state moves between three places: the book, the adapter's static
 * deleteMode and selectMode flags, and the fragment's selectedGroupIds set, reached through the
 * adapter's item listener. prepareItem supplies the title view model. createClickHandler builds a
 * BookItemClickListener, which bindClickHandler attaches to the card and its checkbox.
 */
package app.ebook

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.databinding.CardBinding
import app.launcher.BindingAdapter
import com.bumptech.glide.Glide
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import java.io.File

class BookItemBinder constructor(
        private val binding: CardBinding,
        private val adapter: DownloadAdapter2
) : BindingAdapter.BindingViewHolder<ViewDataBinding, Any>(binding) {

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int) {

        val listBinding = (binding as CardBinding)

        // resources
        val con: Book = item as Book
        val listener = adapter.itemListener
        val context = adapter.context
        val view = listBinding.banner
        val link = con.imageUrl
        val id: Long? = con.id

        // Card rows never show like, duration or description, so these views are hidden on every
        // bind.
        listBinding.likeImage.visibility = View.GONE
        listBinding.cardView.visibility = View.VISIBLE
        listBinding.durationImage.visibility = View.GONE
        listBinding.like.visibility = View.GONE
        listBinding.description.visibility = View.GONE
        listBinding.duration.visibility = View.GONE


        val filesDir = listBinding.root.context?.filesDir
        val filesDirPath = filesDir?.path
        // The local cover is looked up as covers/<id>.png under the app files directory, so a null
        // id gives a file named null.png.
        val fileCoverString: String = "$filesDirPath/covers/$id.png"
        val fileCover = File(fileCoverString)

        // A non-empty imageUrl wins. Otherwise the local cover path is loaded, and Glide's error
        // drawable stands in if that file cannot be read.
        when {
            !TextUtils.isEmpty(link) -> {
                Glide.with(context)
                    .load(link)
                    .placeholder(R.drawable.place_holder_square)
                    .error(R.drawable.place_holder_square)
                    .into(view)
            }

            !TextUtils.isEmpty(fileCover.toString()) -> {
                Glide.with(context)
                    .load(fileCover.toString())
                    .placeholder(R.drawable.place_holder_square)
                    .error(R.drawable.place_holder_square)
                    .into(view)
            }

            else -> {
                Glide.with(context).load(R.drawable.place_holder_square).into(view)
            }
        }

        // item selected
        if (DownloadAdapter2.deleteMode && DownloadAdapter2.selectMode) {
            listener.onItemSelected(adapter.itemCount, id.toString())
            con.isCheck = true

        } else if (DownloadAdapter2.deleteMode && con.isCheck != true) {
            // Delete mode without select-all keeps checked rows; an unchecked row is cleared on
            // bind and unchecks the toolbar box.
            listener.fragment.selectedGroupIds.remove(id.toString())
            // The selection counter text is shown only while at least one id stays selected.
            if (listener.fragment.selectedGroupIds.size > 0) {
                listener.fragment.binding.containerText.visibility = View.VISIBLE
            } else {
                listener.fragment.binding.containerText.visibility = View.GONE
            }
            listener.fragment.binding.layoutToolbarCheckBox.isChecked = false
            con.isCheck = false
            // Clearing selectMode ends select-all, so later binds no longer check rows
            // automatically.
            DownloadAdapter2.selectMode = false
        }


        // A null isCheck counts as unchecked.
        listBinding.deleteItem.isChecked = con.isCheck == true

    }

    override fun prepareItem(item: Any?) {

        val con: Book? = item as Book?
        val binding: CardBinding? = binding

        if (binding != null) {
            // observable
            val observable: StringObservableHolder = StringObservableHolder()
            observable.title = ObservableField(con?.title)

            binding.setViewModel(observable)
        }
    }

    override fun bindClickHandler(clickHandler: BindingAdapter.BindingClickHandler<*, *>, binding: ViewDataBinding, item: Any?) {

        val listBinding: CardBinding = binding as CardBinding

        listBinding.cardLayout.setOnClickListener(clickHandler)
        // The row and its checkbox share one handler per row.
        listBinding.deleteItem.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(binding: ViewDataBinding, item: Any?, position: Int): BindingAdapter.BindingClickHandler<*, *> {

        val binding = binding as CardBinding
        val item = item as Book

        return BookItemClickListener(
                binding,
                item,
                adapter
        )
    }
}
