/*
 * Handles a tap on a language row: it passes the chosen language to the callback and saves it
 * through the activity.
 */
package app.language.ui

import com.bratemex.aol.model.language.AppLanguageItem
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import kotlin.Unit
import kotlin.jvm.internal.Ref

class LanguageSelectAction(
        private val selectedFlag: Ref.BooleanRef,
        private val item: AppLanguageItem?,
        private val onSelected: (String) -> Unit,
        private val activity: AppLanguageActivity
    ) : () -> Unit {
        override fun invoke() {
    // A row already flagged as selected gives "", so tapping it again clears the language; a null
    // item or language also gives "".
    val newLang = if (selectedFlag.element) ""  else item?.language.orEmpty()
                        onSelected(newLang)
                        activity.saveLanguage(newLang,"")
        }
    }
