package app.launcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelFactories {

    /**
     * Returns a new ViewModelProvider on each call; nothing is cached here.
     */
    fun createViewModelProvider(
        creationExtras: CreationExtras,
        factoryProviderName: String,
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        factoryExtras: CreationExtras
    ): ViewModelProvider = ViewModelProvider(store, factory, factoryExtras)
}
