package app.ui.controls

import androidx.compose.foundation.clickable
import androidx.compose.material.o2_2
import androidx.compose.material3.o8_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.delegates.SetTrueAction
import app.functions.LanguageOption
import com.zoho.desk.asap.asap_tickets.databinders.c1_2
import com.zoho.desk.asap.asap_tickets.databinders.f1_2
import java.util.Locale
import u30.Holder
import u30.Item
import u30.Releasable
import u30.SelectableSession
import u30.Session2

@Composable
fun SwitchPreference(
    title: String,
    preference: Holder<Boolean>,
    commit: () -> Unit
) {
    // A null value means nothing is stored, so the default is shown. Each callback is remembered
    // per (preference, commit) pair, so a new pair rebuilds them.
    CheckboxPreference(
        checked = preference.value ?: preference.defaultValue,
        enabled = preference.enabled,
        title = title,
        onChange = remember(preference, commit) { c1_2(preference, commit, 1) },
        onClick = remember(preference, commit) { o8_2(1, preference, commit) },
        onAction = remember(preference, commit) {
            // The action is passed only while an explicit value is stored. With a null value the
            // default is shown and no action is attached.
            f1_2(1, preference, commit)
        }.takeIf { preference.value != null }
    )
}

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
        content = ToggleContentLambda(onChange, checked)
    )
}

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
            ExecuteAction(0, preference, commit)
        }.takeIf { preference.value != null },
        onSelect = remember(preference, commit) { ValueListener(0, preference, commit) }
    )
}

@Composable
fun <T : Comparable<T>> ComparablePreference(
    title: String,
    preference: Releasable<T>,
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
        content = ListSelectionContent(formatValue, value, items, onSelect)
    )
}

@Composable
fun LanguagePreference(
    preference: Holder<LanguageOption>,
    commit: () -> Unit
) {
    // Distinct languages of all available locales, sorted by display name
    val languages = remember {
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

    // The leading null entry is the choice of no explicit language. It is listed before every real
    // language.
    val selection = SelectableSession(preference, listOf(null) + languages)

    ValuePreference(
        title = "Language",
        preference = selection,
        commit = commit,
        formatValue = remember { DisplayNameMapper(0) }
    )
}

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
        content = ItemListContent(items, defaultValue, currentValue, onSelect, formatValue)
    )
}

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
            // As elsewhere, commit becomes null for the row while no value is stored.
            MultiKindAction(0, preference, commit)
        }.takeIf { preference.value != null },
        onSelect = remember(preference, commit) { ValueSetter(preference, commit) }
    )
}

@Composable
fun TogglePreference(
    title: String,
    enabled: Boolean,
    index: Int,
    isUnset: Boolean,
    onChange: (Item) -> Unit,
    onAction: (() -> Unit)?
) {
    // Picker visibility is local to this item and starts hidden. A click only opens it.
    val showPicker = remember { mutableStateOf(false) }

    PreferenceItem(
        title = title,
        enabled = enabled,
        onClick = remember { SetTrueAction(showPicker, 1) },
        onAction = onAction,
        content = AnimatedVisibilityContent(index, showPicker, isUnset, onChange)
    )
}

@Composable
fun PreferenceItem(
    title: String,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
    onAction: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    o2_2.a(
        Modifier.run {
            // Rows without onClick get no clickable modifier, so they take no row-level click.
            // Only ListPicker, SelectablePreference and ChoicePreference always leave it null.
            if (onClick == null) this else clickable(onClick = onClick)
        },
        false,
        ActionIconButton(content, onAction),
        ButtonContent(enabled, title)
    )
}
