package reader

import org.readium.r2.navigator.preferences.Theme
import us.zoom.proguard.rc3
import us.zoom.proguard.z91

// kind 0 turns a Theme into its label; any other kind maps a z91 through rc3.e.e.
class ThemeLabeler(kind : Int) : (Any?) -> Any? {

    val kind = kind

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                // The when has no else, so it must name every Theme; a p1 of another type throws
                // ClassCastException.
                return when (p1 as Theme) {
                    Theme.LIGHT -> "Light"
                    Theme.DARK -> "Dark"
                    Theme.SEPIA -> "Sepia"
                }
            }
            else -> return rc3.e.e(p1 as z91)
        }
    }
}
