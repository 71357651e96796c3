package app.delegates

import org.readium.r2.navigator.preferences.Theme
import preferences.Editor
import preferences.Releasable
import preferences.Session2

/** Edits an EPUB's reader [preferences]: its font size (a factor of the normal size) and theme. */
class ItemState(var preferences: ReaderPreferences) : Editor {

    val fontSize = Releasable(1.0, 0.1..5.0, 0.1, { preferences.fontSize }, { preferences = preferences.copy(fontSize = it) })

    val theme = Session2(Theme.LIGHT, Theme.entries, { preferences.theme }, { preferences = preferences.copy(theme = it) })

    override fun clear() {
        preferences = ReaderPreferences()
    }
}
