/*
 * Backs the bookshelf screen with book lists observed from the app's repository DAO. It turns open
 * and import requests into UiState values sent through a buffered channel that LifecycleFlowBinder
 * binds. The repository is reached by casting the Application to AppClass, so construction fails
 * under any other Application class. Open and import run as viewModelScope coroutines, so work
 * still running when the ViewModel is cleared is cancelled. Construction also starts sample
 * loading and a database load on the IO dispatcher.
 */
package com.bratemex.aol.ui.dashboard.epub.bookshelf

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.files.StreamCopier
import app.bookshelf.samples.SampleLoadLauncher
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import media.LifecycleFlowBinder

class BookshelfViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Opened in private mode under a fixed file name, so any code in the app that opens the same
     * name shares these settings.
     */
    val preferences: SharedPreferences = getApplication<Application>().getSharedPreferences(
        "org.readium.r2.settings",
        Context.MODE_PRIVATE
    )

    /**
     * Channel.BUFFERED queues state values up to the default buffer size while nothing is
     * collecting, instead of suspending the sender at once.
     */
    val uiState: LifecycleFlowBinder<UiState> =
        LifecycleFlowBinder(
            Channel(Channel.BUFFERED),
            viewModelScope
        )

    val allBooks = (getApplication<Application>() as AppClass).bookshelfRepository().epubDao.observeBooks()

    /**
     * The user id is read once, at construction, so a later change of user does not change which
     * books this list observes.
     */
    val userBooks = (getApplication<Application>() as AppClass).bookshelfRepository().run {
        val userId = AppUtils.getUserData(context).id
        epubDao.observeBooksByUser(userId)
    }


    init {
        viewModelScope.launch(Dispatchers.IO) {
            val books: MutableList<Book> = allBooks.value.orEmpty().toMutableList()
            SampleLoadLauncher(this@BookshelfViewModel).load()

            for (book in (getApplication<Application>() as AppClass).bookshelfRepository().loadDatabase()) {
                if (!allBooks.value.orEmpty().contains(book)) {
                    books.add(book)
                }
            }
        }
    }

    fun openBook(activity: FragmentActivity?, bookId: Long) {
        // Runs on viewModelScope's main dispatcher and is dropped if the ViewModel is cleared
        // first. The opened book's path goes to the screen, which starts the reader with it.
        viewModelScope.launch {
            uiState.value = UiState.ImportOpenedState(
                ReaderLauncher(getApplication<Application>() as AppClass, activity, bookId).content()?.bookPath
            )
        }
    }

    /**
     * Copies the EPUB at bookUri (a web address or a content uri) onto the shelf for the catalogue
     * content bookId and the user, then reports ImportSuccessState, or ImportErrorState on failure.
     */
    fun importBook(bookId: Long?, bookUri: Uri, userId: Int?, imageUrl: String) {
        viewModelScope.launch {
            val app = getApplication<AppClass>()
            uiState.value = try {
                withContext(Dispatchers.IO) {
                    app.storageDir.mkdirs()
                    // Web addresses are opened directly with URL.openStream. Any other scheme goes
                    // through the content resolver, where a null stream fails at the !! and ends
                    // in the catch below.
                    val input = if (bookUri.scheme == "http" || bookUri.scheme == "https") URL(bookUri.toString()).openStream()
                    else app.contentResolver.openInputStream(bookUri)!!
                    val file = StreamCopier.copyToDirectory(input, app.storageDir)!!
                    app.bookshelfRepository().addBookFile(file, bookId, userId, null, imageUrl)
                }
                UiState.ImportSuccessState
            } catch (e: Exception) {
                // Any exception from mkdirs onward, including a null copy result hitting !!,
                // becomes ImportErrorState carrying the exception's message, which may be null.
                UiState.ImportErrorState(e.message)
            }
        }
    }

    /**
     * This ViewModel sends ImportOpenedState, ImportSuccessState and ImportErrorState; the other
     * states are never sent from here.
     */
    sealed class UiState {
        object Loading : UiState()
        class Link(val url: String?) : UiState()
        class Success(val content: ReaderLauncher.ReaderContent?) : UiState()
        class Error(val errorMessage: String) : UiState()
        object ImportSuccessState : UiState()
        object ImportCancelledState : UiState()
        class ImportErrorState(val message: String?) : UiState()
        class ImportOpenedState(val bookPath: String?) : UiState()
    }
}
