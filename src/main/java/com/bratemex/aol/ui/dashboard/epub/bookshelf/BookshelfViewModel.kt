package com.bratemex.aol.ui.dashboard.epub.bookshelf

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bookshelf.samples.SampleLoadLauncher
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import media.LifecycleFlowBinder

class BookshelfViewModel(application: Application) : AndroidViewModel(application) {

    val preferences: SharedPreferences = getApplication<Application>().getSharedPreferences(
        "org.readium.r2.settings",
        Context.MODE_PRIVATE
    )

    /**
     * Backed by a buffered channel of default capacity and tied to viewModelScope, which is
     * cancelled when this ViewModel is cleared.
     */
    val uiState: LifecycleFlowBinder<UiState> =
        LifecycleFlowBinder(
            Channel(Channel.BUFFERED),
            viewModelScope
        )

    val allBooks = (getApplication<Application>() as AppClass).bookRepository().epubDao.observeBooks()

    /**
     * The user id is read once, when the ViewModel is built, so a later change of user does not
     * re-target this query.
     */
    val userBooks = (getApplication<Application>() as AppClass).bookRepository().run {
        val userId = AppUtils.getUserData(context).id
        epubDao.observeBooksByUser(userId)
    }


    init {
        // Runs on Dispatchers.IO to keep sample import and database reads off the main thread; the
        // samples are imported before the database is read.
        viewModelScope.launch(Dispatchers.IO) {
            val books: MutableList<Book> = allBooks.value.orEmpty().toMutableList()
            SampleLoadLauncher(getApplication<Application>() as AppClass)()

            for (book in (getApplication<Application>() as AppClass).bookRepository().loadDatabase()) {
                if (!allBooks.value!!.contains(book)) {
                    books.add(book)
                }
            }
        }
    }

    fun openBook(activity: FragmentActivity?, bookId: Long) {
        // Runs on viewModelScope's main dispatcher and is dropped if the ViewModel is cleared
        // first. A null reader content still becomes Success(null).
        viewModelScope.launch {
            uiState.value = UiState.Success(
                ReaderLauncher(getApplication<Application>() as AppClass, activity, bookId).content()
            )
        }
    }

    sealed class UiState {
        object Loading : UiState()
        class Link(val url: String?) : UiState()
        class Success(val content: ReaderLauncher.ReaderContent?) : UiState()
        class Error(val errorMessage: String) : UiState()
    }
}
