/*
 * Truncates text that needs more than maxLines so the last shown line ends with "... " followed by
 * a coloured "view more" span. onLayout runs applyEllipsis once per setText or setEllipsisText,
 * both of which clear ellipsisApplied. applyEllipsis rebuilds a layout of the full text at the
 * current width and finds the last shown line. It trims characters from the end of that line until
 * the line and the suffix fit, then sets the shortened text through super.setText so the flag
 * stays set. While truncation is applied, getText returns the saved full text.
 */
package us.zoom.zmsg.view.mm.message

import android.content.Context
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.math.min
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

class LimitLengthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ZMCommonTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val ELLIPSIS = "..."
    }

    /**
     * By default the whole resource string is coloured with the link colour; setEllipsisText
     * replaces it.
     */
    private var viewMoreText: SpannableString =
        SpannableString(context.getString(R.string.zm_btn_view_more)).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.zm_template_link)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    /**
     * Set in onLayout before truncation runs, so the text set there does not trigger another pass;
     * while true, getText returns originalText.
     */
    private var ellipsisApplied: Boolean = false

    private var originalText: CharSequence = ""

    private fun applyEllipsis() {
        // Reads the superclass text because the getText override already returns the saved
        // originalText at this point.
        val fullText = super.getText() ?: ""
        originalText = fullText // 保存原始文本
        if (fullText.isEmpty()) {
            return
        }

        val layout = layout

        // Rebuilt at the layout's width with the same layout kind, so line breaks match what is drawn.
        val dynamic = if (layout is StaticLayout) {
            val builder = StaticLayout.Builder.obtain(
                fullText, 0, fullText.length, paint, layout.width
            )
                .setAlignment(layout.alignment)
                .setBreakStrategy(breakStrategy)
                .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
                .setIncludePad(true)

            builder.build()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val builder = DynamicLayout.Builder.obtain(fullText, paint, layout.width)
                    .setAlignment(layout.alignment)
                    .setBreakStrategy(breakStrategy)
                    .setLineSpacing(layout.spacingAdd, layout.spacingMultiplier)
                builder.setIncludePad(true).build()
            } else {
                DynamicLayout(
                    fullText, layout.paint, layout.width,
                    layout.alignment, layout.spacingMultiplier, layout.spacingAdd, true
                )
            }
        }
        val displayLines = maxLines
        val lineCount = dynamic.lineCount
        // Text that fits in maxLines is left as is.
        if (lineCount <= displayLines) {
            return
        }
        // Index of the last shown line. With maxLines 3: 5 lines give index 2.
        val lastVisibleLine = min(displayLines, lineCount) - 1

        val lastLineStart = dynamic.getLineStart(lastVisibleLine)
        // The visible end leaves out trailing whitespace, so it is not counted when fitting the
        // suffix.
        val lastLineEnd = dynamic.getLineVisibleEnd(lastVisibleLine)

        val newTextBuilder = SpannableStringBuilder(ELLIPSIS + " ")
        newTextBuilder.append(viewMoreText)

        val lastLineBuilder =
            SpannableStringBuilder(fullText.subSequence(lastLineStart, lastLineEnd))
        // When the suffix alone is wider than the view, the text is left unchanged.
        val availableWidth = layout.width - paint.measureText(newTextBuilder.toString())
        if(availableWidth < 0){
            return
        }

        var actualTextLength = lastLineBuilder.length
        // Removes one character at a time and measures the plain string, so spans are ignored.
        // With width 300 and a suffix of 80, a 250-pixel last line shrinks until it is at most 220
        // pixels; it can shrink to nothing, leaving only the suffix.
        while (paint.measureText(lastLineBuilder.toString()) > availableWidth && actualTextLength > 0) {
            lastLineBuilder.delete(actualTextLength - 1, actualTextLength)
            actualTextLength--
        }
        // The prefix is every earlier line plus the part of the last line that was kept.
        newTextBuilder.insert(0, fullText.subSequence(0, lastLineStart + actualTextLength))

        // Calls super.setText so the override does not clear ellipsisApplied; otherwise the next
        // layout would truncate again.
        super.setText(newTextBuilder, BufferType.SPANNABLE)
    }

    override fun getText(): CharSequence {
        return if (ellipsisApplied) {
            originalText
        } else {
            super.getText()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so the current layout and width are available.
        if (!ellipsisApplied) {
            ellipsisApplied = true
            applyEllipsis()
        }
    }

    /**
     * Clears the flag and requests a layout so the next onLayout builds the suffix from the new
     * span.
     */
    fun setEllipsisText(style: SpannableString) {
        this.viewMoreText = style
        ellipsisApplied = false
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Cleared before the text changes so the next onLayout truncates the new text.
        ellipsisApplied = false
        super.setText(text, type)
    }
}
