/*
 * Shows a date and time as "date, time" on one line and moves the time to a second line when that
 * line does not fit the view width. setDateTime stores both parts, sets the joined text and clears
 * hasMeasured. The first onMeasure after that runs the fit check once. The check builds a
 * DynamicLayout of the current text at the view's width and compares the first line's visible end
 * with the text length.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.util.AttributeSet
import us.zoom.uicommon.widget.view.ZMCommonTextView

class DateTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMCommonTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Rebuilds a layout with the view layout's paint, width, alignment and spacing, with
         * padding included. On Android P and later a builder is used; earlier versions use the
         * legacy constructor with the layout's own text.
         */
        private fun createDynamicLayout(
            text: CharSequence,
            layout: Layout
        ): Layout {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val builder = DynamicLayout.Builder.obtain(text, layout.paint, layout.width)
                    .setAlignment(layout.alignment)
                    .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
                builder.setIncludePad(true).build()
            } else {
                DynamicLayout(
                    layout.text,
                    layout.paint,
                    layout.width,
                    layout.alignment,
                    layout.spacingMultiplier,
                    layout.spacingAdd,
                    true
                )
            }
        }
    }

    /**
     * Makes the fit check run once per setDateTime; later measure passes, including the one caused
     * by the two-line text, skip it.
     */
    private var hasMeasured = false
    private var dateText: CharSequence = ""
    private var timeText: CharSequence = ""
    private var displayText: CharSequence = ""

    // Breaks the date and time onto two lines when "date, time" does not fit on the first line.
    private fun fitDateTimeToLine() {
        val currentText: CharSequence? = text

        // Text set without setDateTime leaves the parts empty, so nothing is checked.
        if (currentText.isNullOrEmpty() || dateText.isEmpty() || timeText.isEmpty()) {
            return
        }

        // When the text no longer starts with the date (case-sensitive) or no longer contains the
        // time, it was replaced by another setText, so the parts are cleared and no later split
        // happens.
        if (!currentText.startsWith(dateText, false) || !currentText.contains(timeText)) {
            dateText = ""
            timeText = ""
            return
        }

        val dynamic = createDynamicLayout(currentText, layout)
        // For example, with a 15-character "date, time" whose first line shows only 12 characters,
        // the visible end 12 is less than 15, so the view switches to the two-line form.
        if (dynamic.getLineVisibleEnd(0) < currentText.length) {
            text = "$dateText\n$timeText"
        }
    }

    fun setDateTime(date: CharSequence, time: CharSequence) {
        hasMeasured = false
        dateText = date
        timeText = time
        text = "$date, $time"
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // After super.onMeasure the text layout exists at the measured width, which the fit check
        // reads.
        if (!hasMeasured) {
            hasMeasured = true
            fitDateTimeToLine()
        }
    }
}
