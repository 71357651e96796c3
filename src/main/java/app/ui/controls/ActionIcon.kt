/*
 * Builds a backspace-shaped Material vector in code and draws it as the Clear icon.
 */
package app.ui.controls

import androidx.compose.material.Icon
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable

/** The "Filled.Backspace" vector that the Clear icon draws. */
private val clearIcon = materialIcon("Filled.Backspace") {
    materialPath {
        // The outline is a body from x 7 to 24 between y 3 and 21, with rounded right corners. Its
        // left side narrows to a point at 0,12.
        moveTo(22f, 3f); lineTo(7f, 3f); curveToRelative(-0.69f, 0f, -1.23f, 0.35f, -1.59f, 0.88f); lineTo(0f, 12f)
        lineToRelative(5.41f, 8.11f); curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f); horizontalLineToRelative(15f)
        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); lineTo(24f, 5f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
        // A second closed path: an X centred at 14,12, with its arm tips at 9 and 19 on both axes.
        moveTo(19f, 15.59f); lineTo(17.59f, 17f); lineTo(14f, 13.41f); lineTo(10.41f, 17f); lineTo(9f, 15.59f); lineTo(12.59f, 12f)
        lineTo(9f, 8.41f); lineTo(10.41f, 7f); lineTo(14f, 10.59f); lineTo(17.59f, 7f); lineTo(19f, 8.41f); lineTo(15.41f, 12f)
        lineTo(19f, 15.59f); close()
    }
}

/** The icon of a preference row's action: Clear (it unsets the preference). */
@Composable
fun ActionIcon() {
    // The content description "Clear" is fixed text, not a string resource.
    Icon(clearIcon, "Clear")
}
