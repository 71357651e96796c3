/*
 * Creates view models for ViewModelProvider and caches at most one TextViewModel and one base view
 * model per factory. Each later request returns the cached object instead of building a new one.
 */
package com.zoho.desk.platform.sdk.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ZPlatformViewModelFactory : ViewModelProvider.Factory {
    private var baseViewModel : ZPlatformBaseViewModel? = null
    private var defaultViewModel : TextViewModel? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TextViewModel::class.java)) {
            // Built on the first request and reused on every later TextViewModel request.
            return (defaultViewModel ?: TextViewModel().also {
                defaultViewModel = it
            }) as T
        }
        // Once a base view model exists, it is returned whatever modelClass is asked for. The when
        // runs only on the first non-text request, and an unmatched class throws
        // IllegalArgumentException.
        return (baseViewModel ?: when {
            modelClass.isAssignableFrom(DetailViewModel::class.java) ->
                DetailViewModel()
            modelClass.isAssignableFrom(ListViewModel::class.java) ->
                ListViewModel()
            modelClass.isAssignableFrom(EditListViewModel::class.java)->
                EditListViewModel()
            modelClass.isAssignableFrom(BottomSheetViewModel::class.java) ->
                BottomSheetViewModel()
            else ->
                throw IllegalArgumentException("Unknown ViewModel class")
        }.also {
            baseViewModel = it
        }) as T
    }
}
