/*
 * Supplies the fragment's host activity's ViewModelStore as a function, resolved through
 * requireActivity on each call.
 */
package us.zoom.libtools.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
