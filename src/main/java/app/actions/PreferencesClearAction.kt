/*
 * Stateless PreferencesAction that rebuilds the input through c_2.b with all middle arguments null
 * and 14 last.
 */
package app.actions

import app.settings.Configuration
import app.settings.PreferencesAction
import org.readium.r2.navigator.media3.tts.android.c_2

class PreferencesClearAction : PreferencesAction {

    override fun transform(preferences: Configuration.Preferences): Configuration.Preferences =
        c_2.b(preferences as c_2, null, null, null, null, 14)

    companion object {
        // One shared instance. The class has no fields.
        @JvmField
        val INSTANCE = PreferencesClearAction()
    }
}
