/*
 * Wraps a fragment as a no-argument function returning a ViewModelStore, fetched through
 * FragmentStoreHelper on each invoke and never cached here.
 */
package us.zoom.zphone.zpbx.ui.efax

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.belrozo.videobox.login.fragment.FragmentStoreHelper
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return FragmentStoreHelper.getActivityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}
