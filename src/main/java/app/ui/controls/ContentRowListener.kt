package app.ui.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** The "Filled.Remove" vector that the Less icon draws. */
private val lessIcon = materialIcon("Filled.Remove") {
    materialPath { moveTo(19f, 13f); horizontalLineTo(5f); verticalLineToRelative(-2f); horizontalLineToRelative(14f); verticalLineToRelative(2f); close() }
}

/** A number row's content: Less steps [value] down ([onRelease]), its text, More steps it up ([onPause]). */
fun <T> ContentRowListener(onRelease: () -> Unit, formatValue: (T) -> String, value: T, onPause: () -> Unit): @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onRelease) { Icon(lessIcon, "Less") }
        Text(formatValue(value))
        IconButton(onPause) { Icon(Icons.Filled.Add, "More") }
    }
}
