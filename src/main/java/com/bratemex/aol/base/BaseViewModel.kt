/*
 * Holds only a weak reference to its view, so the view model does not keep a destroyed screen
 * alive. When the view model is cleared, it disposes every subscription added to
 * compositeDisposable.
 */
package com.bratemex.aol.base

import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

open class BaseViewModel<N : Any>() : ViewModel() {

    @JvmField
    var viewRef: WeakReference<N>? = null
    protected val loadingProgress = MutableLiveData<Boolean>()
    @JvmField
    val compositeDisposable = CompositeDisposable()
    protected val loadingError = MutableLiveData<String>()

    fun getViewRef(): N? {
        // Throws if setViewRef was never called, and returns null once the view has been
        // garbage-collected.
        return viewRef!!.get()
    }

    fun setViewRef(viewRef: N) {
        this.viewRef = WeakReference<N>(viewRef)
    }

    /** Shows [message] in a dialog over the screen in front; its OK button runs [onPositiveButtonListener]. */
    fun showMessage(message: String, onPositiveButtonListener: () -> Unit) {
        // With no current activity the message is dropped and the listener never runs.
        val activity = AppClass.currentActivity ?: return
        AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveButtonListener() }
            .show()
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
