/*
 * Defers work behind a no-argument function. Kind 0 builds a DescriptionContentHandler from a
 * navigator fragment's fields and a layout, and any other kind forwards target and value to r_2.m.
 * Fragment state is read when invoke runs, not at construction.
 */
package app.delegates

import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.epub.EpubLayout

import us.zoom.android.navigation.r_2
import us.zoom.proguard.uv1

class ReaderSupplier(private val kind: Int, private val target: Any?, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as EpubNavigatorFragment
                val epubLayout = value as EpubLayout
                // requireActivity throws IllegalStateException if the fragment is detached, so
                // kind 0 may only be invoked while it is attached.
                val application = fragment.requireActivity().getApplication()
                val publication = fragment.h3
                val baseUrl = fragment.i3
                val config = fragment.n3
                val initialPreferences = fragment.k3
                val listener = fragment.l3
                val defaults = fragment.m3
                DescriptionContentHandler(
                    application,
                    publication,
                    config,
                    initialPreferences,
                    epubLayout,
                    listener,
                    defaults,
                    baseUrl
                )
            }
            else -> {
                r_2.m(target as r_2, value as uv1)
            }
        }
    }
}
