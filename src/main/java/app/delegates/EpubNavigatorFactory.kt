/*
 * Supplies fragments to the fragment manager. A request for EpubNavigatorFragment is answered by
 * building it from the navigator arguments, content access, preferences, reader fragment and
 * config held in this factory. Any other class name goes to the default FragmentFactory behaviour.
 * Because the values live in the factory, a navigator that is recreated later gets the same
 * inputs.
 */
package app.delegates

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.bratemex.aol.ui.dashboard.epub.reader.EpubReaderFragment

import org.readium.r2.navigator.epub.EpubNavigatorFragment

internal class EpubNavigatorFactory(
    val navigatorArgs: org.readium.r2.navigator.epub.a_2,
    val contentAccess: org.readium.r2.shared.publication.g_2,
    val preferences: ReaderPreferences,
    val readerFragment: EpubReaderFragment,
    val config: EpubNavigatorFragment.a_2
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // The EPUB navigator is built directly from the stored arguments.
        return if (className == EpubNavigatorFragment::class.java.getName()) {
            val navigatorArgs = this.navigatorArgs

            val publication = navigatorArgs.a
            val epubLayout = navigatorArgs.c
            val defaults = navigatorArgs.b.a
            EpubNavigatorFragment(
                publication,
                null,
                this.contentAccess,
                this.preferences,
                this.readerFragment,
                epubLayout,
                defaults,
                this.config
            )
        } else {
            // Fall back to the default factory for other fragments.
            super.instantiate(classLoader, className)
        }
    }
}
