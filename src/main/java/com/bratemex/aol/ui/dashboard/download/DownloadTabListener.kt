/*
 * Responds to a content-type choice from either of two selection callbacks, both routed into one
 * handler. Choosing "Ebook" lists the bookshelf's user books through UpdateDownloadListCoroutine,
 * while any other type starts a server download for that type; the fragment's pendingId decides
 * which of the two may refresh the list.
 */
package com.bratemex.aol.ui.dashboard.download

import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.utils.AppUtils
import callbacks.OnItemSelectedListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.download3.UpdateDownloadListCoroutine
import kotlinx.coroutines.launch

class DownloadTabListener(private val fragment: DownloadFragment) : OnItemSelectedListener, filter.OnItemSelectedListener {
    private var observedOwner: LifecycleOwner? = null

    override fun onTypeSelected(contentType: String) = onItemSelected(contentType)

    override fun onItemSelected(item: String) {
        when {
            item == "Ebook" -> {
                val owner = fragment.viewLifecycleOwner
                // Identity check against the fragment's current view lifecycle owner, so observers
                // are added only once per view; a recreated view brings a new owner and gets fresh
                // observers.
                val firstSelection = observedOwner !== owner
                observedOwner = owner
                if (firstSelection) fragment.downloadViewModel().errorMessage.observe(owner) {
                    fragment.onError(LoadingView.TYPE_EBOOK, it)
                }
                // The user's books on the shelf are listed, again after each change while this type is chosen.
                fragment.pendingId = null
                // The observer lists books only while pendingId is null, so after another type is
                // picked its updates no longer replace that type's list.
                if (firstSelection) fragment.bookshelfViewModel.userBooks.observe(owner) { books ->
                    if (fragment.pendingId == null) fragment.viewLifecycleOwner.lifecycleScope.launch {
                        UpdateDownloadListCoroutine(fragment, ArrayList(books))
                    }
                } else fragment.bookshelfViewModel.userBooks.value?.let { books ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // Observers already exist for this owner, so the current books are listed
                        // at once; if none have loaded yet, nothing is listed here.
                        UpdateDownloadListCoroutine(fragment, ArrayList(books))
                    }
                }
            }
            else -> {
                fragment.isGroupMode = false
                // Setting pendingId stops the bookshelf observer from overwriting the list this
                // download will fill.
                fragment.pendingId = item
                val uId = AppUtils.getUserData(fragment.requireContext()).id
                fragment.viewModel.startDownload(
                    item,
                    0,
                    uId,
                    fragment.requireActivity(),
                    PrefManager(fragment.requireContext()).getPrefData("token")
                )
            }
        }
    }
}
