/*
 * Supplies the fragment's host activity's default ViewModel factory as a function, read from the
 * activity at the moment it is invoked.
 */
package us.zoom.libtools.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentDefaultFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
