/*
 * Builds Compose settings rows that read a preference, show its stored value or its default when
 * nothing is stored, and write changes back. Each wrapper creates its callbacks inside remember,
 * keyed on the preference and commit, so a callback is rebuilt only when one of those changes.
 * Most callbacks change the preference and then call commit. A reset callback, where one exists,
 * is passed only while a value is stored and is null otherwise. Every row ends in PreferenceItem,
 * which lays out the title, an optional row click and the trailing content.
 */
package app.ui.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.functions.LanguageOption
import com.zoho.desk.asap.asap_tickets.databinders.TicketDetailsCallback
import java.util.Locale
import preferences.Holder
import preferences.Item
import preferences.Releasable
import preferences.SelectableSession
import preferences.Session2

/**
 * Clicking the row toggles the effective value and commits. For example, with no stored value and
 * a default of true, a click stores false. onAction clears the stored value so the default applies
 * again.
 */
@Composable
fun SwitchPreference(
    title: String,
    preference: Holder<Boolean>,
    commit: () -> Unit
) {
    CheckboxPreference(
        checked = preference.value ?: preference.defaultValue,
        enabled = preference.enabled,
        title = title,
        onChange = remember(preference, commit) { TicketDetailsCallback(preference, commit, 1) as (Boolean) -> Unit },
        onClick = remember(preference, commit) { { preference.set(!(preference.value ?: preference.defaultValue)); commit() } },
        onAction = remember(preference, commit) {
            { preference.clear(); commit() }
        }.takeIf { preference.value != null }
    )
}

/**
 * The Switch gets onChange for its own toggles, while a tap elsewhere on the row runs onClick
 * instead.
 */
@Composable
fun CheckboxPreference(
    title: String,
    checked: Boolean,
    enabled: Boolean,
    onChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    onAction: (() -> Unit)?
) {
    PreferenceItem(
        title = title,
        enabled = enabled,
        onClick = onClick,
        onAction = onAction,
        content = { Switch(checked, onChange) }
    )
}

/**
 * The preference's options become the choice list. Selecting one stores it and commits, and
 * onDisplay is the reset callback.
 */
@Composable
fun <T> ValuePreference(
    title: String,
    preference: Session2<T>,
    commit: () -> Unit,
    formatValue: (T) -> String
) {
    ChoicePreference(
        title = title,
        value = preference.value ?: preference.defaultValue,
        items = preference.options,
        enabled = preference.enabled,
        formatValue = formatValue,
        onDisplay = remember(preference, commit) {
            { preference.clear(); commit() }
        }.takeIf { preference.value != null },
        onSelect = remember(preference, commit) { { value: T -> preference.set(value); commit() } }
    )
}

/**
 * formatValue is bound to the preference once per preference instance. onStop is the only callback
 * that is dropped when nothing is stored.
 */
@Composable
fun ComparablePreference(
    title: String,
    preference: Releasable,
    commit: () -> Unit
) {
    SelectablePreference(
        title = title,
        value = preference.value ?: preference.defaultValue,
        enabled = preference.enabled,
        formatValue = remember(preference) { preference::formatValue },
        onRelease = remember(preference, commit) { ReleaseAndInvokeAction(preference, commit) },
        onPause = remember(preference, commit) { PauseAction(preference, commit) },
        onStop = remember(preference, commit) {
            StopAction(preference, commit)
        }.takeIf { preference.value != null }
    )
}

/**
 * No onClick is given, so the row itself is not clickable. Interaction comes from the content
 * built by ContentRowListener and from the trailing onStop action.
 */
@Composable
fun <T> SelectablePreference(
    title: String,
    enabled: Boolean,
    value: T,
    formatValue: (T) -> String,
    onRelease: () -> Unit,
    onPause: () -> Unit,
    onStop: (() -> Unit)?
) {
    PreferenceItem(
        title = title,
        enabled = enabled,
        onAction = onStop,
        content = ContentRowListener(onRelease, formatValue, value, onPause)
    )
}

/**
 * SelectionLayout receives the formatter, the effective value, the full item list and the
 * selection callback. onDisplay becomes the trailing action.
 */
@Composable
fun <T> ChoicePreference(
    title: String,
    value: T,
    items: List<T>,
    enabled: Boolean,
    formatValue: (T) -> String,
    onSelect: (T) -> Unit,
    onDisplay: (() -> Unit)?
) {
    PreferenceItem(
        title = title,
        enabled = enabled,
        onAction = onDisplay,
        content = { SelectionLayout(formatValue, value, items, onSelect) }
    )
}

/**
 * Offers every available language plus a null entry, shown through the shared ValuePreference row.
 */
@Composable
fun LanguagePreference(
    preference: Holder<LanguageOption>,
    commit: () -> Unit
) {
    // Distinct languages of all available locales, sorted by display name
    val languages = remember {
        // remember without keys computes this list once for the life of this composable.
        // compareValues orders display names as plain strings in the JVM default locale.
        Locale.getAvailableLocales()
            .map { LanguageOption(it).option() }
            .distinct()
            .sortedWith(Comparator { lhs, rhs ->
                compareValues(
                    lhs.locale().displayName,
                    rhs.locale().displayName
                )
            })
    }

    // null is prepended as the first option. This session is not wrapped in remember, so a new one
    // is made on every recomposition.
    val selection = SelectableSession(preference, listOf(null) + languages)

    ValuePreference(
        title = "Language",
        preference = selection,
        commit = commit,
        formatValue = remember { { option: LanguageOption? -> option?.locale()?.displayName ?: "Unknown" } }
    )
}

/**
 * The effective Item's index is shown as a colour. isUnset is true only when nothing is stored,
 * which labels the button "Default".
 */
@Composable
fun OptionalValuePreference(
    title: String,
    preference: Holder<Item>,
    commit: () -> Unit
) {
    TogglePreference(
        title = title,
        index = (preference.value ?: preference.defaultValue).index,
        enabled = preference.enabled,
        isUnset = preference.value == null,
        onChange = remember(preference, commit) { StoreAndInvokeLambda(preference, commit) },
        onAction = remember(preference, commit) {
            ClearAndInvokeAction(preference, commit)
        }.takeIf { preference.value != null }
    )
}

/**
 * The effective value is currentValue, or defaultValue when currentValue is null. commit is used
 * as the trailing action, not called after onSelect.
 */
@Composable
fun <T> ListPicker(
    title: String,
    items: List<T>,
    enabled: Boolean,
    defaultValue: T,
    currentValue: T?,
    formatValue: (T) -> String,
    commit: (() -> Unit)?,
    onSelect: (T) -> Unit
) {
    PreferenceItem(
        title = title,
        enabled = enabled,
        onAction = commit,
        content = { SelectionLayout(formatValue, currentValue ?: defaultValue, items, onSelect) }
    )
}

/**
 * Works like ValuePreference, but passes the default and the stored value separately so ListPicker
 * picks the effective one. ValueSetter handles selection.
 */
@Composable
fun <T> PreferenceEditor(
    title: String,
    preference: Session2<T>,
    commit: () -> Unit,
    formatValue: (T) -> String
) {
    ListPicker(
        title = title,
        items = preference.options,
        enabled = preference.enabled,
        defaultValue = preference.defaultValue,
        currentValue = preference.value,
        formatValue = formatValue,
        commit = remember(preference, commit) {
            { preference.clear(); commit() }
        }.takeIf { preference.value != null },
        onSelect = remember(preference, commit) { ValueSetter(preference, commit) }
    )
}

/**
 * index is passed to Color(Int), so it is read as a packed ARGB colour.
 */
@Composable
fun TogglePreference(
    title: String,
    enabled: Boolean,
    index: Int,
    isUnset: Boolean,
    onChange: (Item) -> Unit,
    onAction: (() -> Unit)?
) {
    // Remembered per composable instance, so the picker is closed again whenever this row leaves
    // the composition.
    val showPicker = remember { mutableStateOf(false) }

    PreferenceItem(
        title = title,
        enabled = enabled,
        onClick = remember { { showPicker.value = true } },
        onAction = onAction,
        content = {
            // The button shows the colour; a click opens the picker, and a picked colour closes it.
            Button({ showPicker.value = true }, colors = ButtonDefaults.buttonColors(Color(index))) { Text(if (isUnset) "Default" else "") }
            if (showPicker.value) Dialog({ showPicker.value = false }) {
                // A pick stores a new Item built from the ARGB int and closes the dialog.
                // Dismissing the dialog closes it without changing anything.
                Column { for (color in pickerColors) TextButton({ onChange(Item(color.first)); showPicker.value = false }) { Text(color.second) } }
            }
        }
    )
}

/**
 * ListItem is an experimental Material API, which is why the opt-in is needed. Here enabled
 * affects only the title's alpha.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PreferenceItem(
    title: String,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
    onAction: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    ListItem(
        Modifier.run {
            // The clickable modifier is added only when onClick is given. Otherwise tapping the
            // row does nothing.
            if (onClick == null) this else clickable(onClick = onClick)
        },
        singleLineSecondaryText = false,
        trailing = { ActionIconButton(onAction, content) },
        text = { CompositionLocalProvider(LocalContentAlpha provides if (enabled) 1f else ContentAlpha.disabled) { Text(title) } }
    )
}

/** The colours the colour picker offers (ARGB, name). */
private val pickerColors = listOf(0xFF000000.toInt() to "Black", 0xFFFFFFFF.toInt() to "White", 0xFFFAF4E8.toInt() to "Sepia", 0xFF1565C0.toInt() to "Blue", 0xFFC62828.toInt() to "Red")
