package app.ui.controls

import app.settings.MutableSetting
import app.settings.reset

// Selecting the current value again resets the setting
fun ValueSetter(field: MutableSetting, onChange: () -> Unit): (Any?) -> Unit = { value ->
    if (value == field.value) {
        // Equality uses equals, so an equal but distinct value also resets.
        field.reset()
    } else {
        field.set(value)
    }
    onChange()
}
