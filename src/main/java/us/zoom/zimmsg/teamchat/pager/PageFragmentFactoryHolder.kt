package us.zoom.zimmsg.teamchat.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import us.zoom.proguard.AppContextProvider2

open class PageFragmentFactoryHolder {

    /**
     * Created on first use, then reused for every fragment this holder instantiates.
     */
    private val fragmentFactory: FragmentFactory by lazy {
        FragmentFactory()
    }

    // Shared holder used by page factories that don't supply their own.
    object DefaultFragmentFactoryHolder: PageFragmentFactoryHolder()

    fun getFragmentFactory(): FragmentFactory {
        return fragmentFactory
    }

    /**
     * className must name a Fragment that the app class loader can see and that has a public
     * no-argument constructor, or FragmentFactory throws.
     */
    open fun instantiateFragment(className: String): Fragment {
        return fragmentFactory.instantiate(AppContextProvider2.getAppContext().getClassLoader(), className)
    }
}
