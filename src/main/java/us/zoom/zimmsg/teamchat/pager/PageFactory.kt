/*
 * Defines how a page builds its Fragment. Implementers supply a name and createFragment.
 * instantiateFragment falls back to the holder's reflective instantiation when createFragment
 * returns null, and then merges the caller's extras into the fragment's arguments.
 * DefaultPageFactory is what SubpageData uses when it has no factory.
 */
package us.zoom.zimmsg.teamchat.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import us.zoom.proguard.AppContextProvider

interface PageFactory {

    object DefaultPageFactory : PageFactory {

        override fun createFragment(id: String?, extras: Bundle?): Fragment? {
            // A non-null id is treated as a fragment class name and instantiated through the
            // application class loader; a null id gives a plain Fragment.
            val f = if (id != null) {
                FragmentFactory().instantiate(AppContextProvider.getAppContext().getClassLoader(), id)
            } else {
                Fragment()
            }
            // This assigns the arguments outright, so a null extras value leaves the fragment with
            // no arguments.
            f.arguments = extras
            return f

        }

        override fun getName(): String {
            return "default"
        }

    }

    fun getFragmentHolder(): PageFragmentFactoryHolder {
        return PageFragmentFactoryHolder.DefaultFragmentFactoryHolder
    }

    fun getName(): String

    fun createFragment(id: String?, extras: Bundle?): Fragment?

    fun instantiateFragment(className: String, extras: Bundle?): Fragment  {
        val f = this.createFragment(className, extras) ?: getFragmentHolder().instantiateFragment(className)
        // putAll keeps arguments the fragment already has, and extras overwrite any keys that
        // match; null extras leave the arguments untouched.
        if (extras != null) {
            if (f.arguments != null) {
                f.requireArguments().putAll(extras)
            } else {
                f.arguments = extras
            }
        }
        return f
    }

    fun getNameProvider() : (Any?) -> String {
        // The default provider ignores its argument and returns an empty string, which
        // SubpageData.createFromData treats as a cue to substitute another provider.
        return { "" }
    }
}
