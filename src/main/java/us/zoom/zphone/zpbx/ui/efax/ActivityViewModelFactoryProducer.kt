/*
 * Wraps a fragment as a no-argument Kotlin function that returns a ViewModelProvider.Factory,
 * taken from FragmentViewModelFactoryHelper.getDefaultViewModelFactory.
 */
package us.zoom.zphone.zpbx.ui.efax

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.login.fragment.FragmentViewModelFactoryHelper
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up again on every invoke and never cached here; the string names
        // the expression the lookup stands for.
        return FragmentViewModelFactoryHelper.getDefaultViewModelFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}
