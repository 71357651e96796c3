package app.article

import android.view.View
import com.google.android.material.button.MaterialButton

/**
 * Centers a tab toggle's label when it fits within the button's width, and
 * aligns it to the view's start when the label overflows.
 */
internal class TextAlignmentRunnable(
    private val button: MaterialButton,
) : Runnable {

    override fun run() {
        // Before layout the width is 0, so any non-empty label would align to start.
        val width = button.width
        val textLength = button.paint.measureText(button.text.toString())
        button.textAlignment = if (textLength > width) View.TEXT_ALIGNMENT_VIEW_START else View.TEXT_ALIGNMENT_CENTER
    }
}
