/*
 * Stateless PreferencesAction that builds a new c_2 from only the input's a field, with 14 as the
 * second argument.
 */
package app.actions

import app.settings.Configuration
import app.settings.PreferencesAction
import org.readium.r2.navigator.media3.tts.android.c_2

class PreferencesCopyAction : PreferencesAction {

    override fun transform(preferences: Configuration.Preferences): Configuration.Preferences =
        c_2((preferences as c_2).a, 14)

    companion object {
        @JvmField
        val INSTANCE = PreferencesCopyAction()
    }
}
