/*
 * Supplies the CreationExtras used by BaseFragment.onCreate; the returned value is the activity's
 * own defaultViewModelCreationExtras.
 */
package app.launcher

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelExtras {
    @JvmStatic
    fun createExtras(activity: FragmentActivity, store: ViewModelStore, storeName: String, factory: ViewModelProvider.Factory, factoryName: String): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
