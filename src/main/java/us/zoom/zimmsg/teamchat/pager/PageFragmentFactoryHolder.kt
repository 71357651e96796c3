/*
 * Holds one lazily created FragmentFactory per instance and uses it with the application class
 * loader to instantiate fragments by class name. Subclasses may override instantiateFragment.
 */
package us.zoom.zimmsg.teamchat.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import us.zoom.proguard.AppContextProvider

open class PageFragmentFactoryHolder {

    /**
     * This is built on first use, whether through getFragmentFactory or through
     * instantiateFragment.
     */
    private val lazyFragmentFactory: FragmentFactory by lazy {
        FragmentFactory()
    }

    // Shared holder used by page factories that don't supply their own.
    object DefaultFragmentFactoryHolder: PageFragmentFactoryHolder()

    fun getFragmentFactory(): FragmentFactory {
        return lazyFragmentFactory
    }

    open fun instantiateFragment(className: String): Fragment {
        return lazyFragmentFactory.instantiate(AppContextProvider.getAppContext().getClassLoader(), className)
    }
}
