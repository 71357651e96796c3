// Stands in for the picker dialogs' button styler (missing here): the dialog buttons show their
// text as given, without the theme's all-caps and letter spacing (as the chat's other dialogs set
// their buttons).
package style

import android.widget.Button

object ButtonStyler {
    @JvmStatic
    fun applyStyle(button: Button) {
        button.transformationMethod = null
        button.letterSpacing = 0f
    }
}
