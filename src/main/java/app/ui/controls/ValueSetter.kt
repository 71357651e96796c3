package app.ui.controls

import preferences.Holder

// Selecting the current value again resets the setting
fun <T> ValueSetter(field: Holder<T>, onChange: () -> Unit): (T) -> Unit = { value ->
    if (value == field.value) {
        // Equality uses equals, so an equal but distinct value also resets.
        field.clear()
    } else {
        field.set(value)
    }
    onChange()
}
