/*
 * Handles a picked Uri for a BookshelfFragment by showing its progress bar and passing an
 * ImportBookCoroutine built from the view model, the Uri and the user id to f10.i_2.c; a(str)
 * answers through IMCommentsFragment.k6.
 */
package app.bookshelf.samples

import activityresult.ResultCallback
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.p1_2
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfFragment
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.epub.bookshelf.ImportBookCoroutine
import com.bratemex.aol.utils.AppUtils
import us.zoom.zimmsg.fragment.IMCommentsFragment

class CoverPickerResultHandler(val fragment: Fragment) : ResultCallback<Any?>, us.zoom.zmsg.view.mm.j_2.b_2 {

    override fun onActivityResult(o: Any?) {
        val fragment = this.fragment as BookshelfFragment
        // A null result returns before the progress bar is touched.
        val uri = o as Uri?
        if (uri == null) return

        // Only shown here; nothing in this class hides it again.
        fragment.binding.bookshelfProgressBar.visibility = View.VISIBLE

        val vm: BookshelfViewModel = fragment.viewModel
        val ctx: Context = fragment.requireContext()
        val id = AppUtils.getUser(ctx).id
        f10.i_2.c(
            p1_2.a(vm),
            null,
            null,
            ImportBookCoroutine(null, vm, uri, id, "", null),
            3
        )
    }

    override fun a(str: String?): Int {
        // Throws ClassCastException unless the held fragment is an IMCommentsFragment, just as
        // onActivityResult needs a BookshelfFragment.
        return IMCommentsFragment.k6(this.fragment as IMCommentsFragment, str)
    }
}
