package app.launcher

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import i6.f_2

object ViewModelFactories {

    /**
     * Returns a new f_2 on each call; nothing is cached here.
     */
    fun createViewModelProvider(
        creationExtras: CreationExtras,
        factoryProviderName: String,
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        factoryExtras: CreationExtras
    ): f_2 = f_2(store, factory, factoryExtras)
}
