/*
 * Handles the download dialog's button without checking which one was pressed. When group ids are
 * selected, it imports the matching books in the background. Otherwise it hands the plain selected
 * ids to the view model.
 */
package app.download3

import android.content.DialogInterface
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.download.DownloadFragment
import com.bratemex.aol.ui.dashboard.epub.db.BookDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDialogClickListener(
    val fragment: DownloadFragment
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        if (fragment.selectedGroupIds.isNotEmpty()) {
            val database = BookDatabase.getDatabase(AppClass.instance.applicationContext)
            val bookDao = database.getBookDao()
            fragment.binding.layoutToolbarCheckBox.isChecked = false
            // The book lookups run on the IO dispatcher, and the select-all box has already been
            // unticked on the calling thread; each import is then relaunched in the bookshelf view
            // model's scope.
            CoroutineScope(Dispatchers.IO).launch {
                ImportBooksCoroutine(fragment.selectedGroupIds, bookDao, fragment)
            }
        } else {
            fragment.viewModel.processSelectedItems(fragment.requireActivity(), fragment.selectedIds)
        }
    }
}
