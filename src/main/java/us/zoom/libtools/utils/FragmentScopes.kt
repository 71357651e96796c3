package us.zoom.libtools.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

object FragmentScopes {
    /**
     * Returns the scope of the fragment's view lifecycle, so coroutines launched in it are
     * cancelled when the view is destroyed.
     */
    fun getViewLifecycleScope(fragment: Fragment, expression: String): LifecycleCoroutineScope {
        return fragment.viewLifecycleOwner.lifecycleScope
    }

}
