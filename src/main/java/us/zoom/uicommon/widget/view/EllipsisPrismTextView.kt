/*
 * Sets text that is shortened to fit the view's laid-out width while keeping a format template, a
 * suffix or a list summary visible. Each setter first writes the full text, then registers a
 * one-shot pre-draw listener that runs once the width is known. That listener removes itself
 * before doing any work, checks that the text is still what the setter wrote, and only then
 * replaces it with an ellipsized version.
 */
package us.zoom.uicommon.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.StringRes
import kotlin.math.ceil
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TextEllipsizer
import us.zoom.videomeetings.R

open class EllipsisPrismTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismTextViewStyle
) : ZMPrismTextView(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "EllipsisPrismTextView"
    }

    /**
     * Returns text cut at the end with an ellipsis so that text plus postfix fit the padded width.
     * Example: width 300, padding 10 and 10, postfix 40 px wide gives text at most 240 px. Text is
     * returned unchanged when either string is null or empty, or when the postfix leaves no room.
     */
    fun ellipsizeText(text: String?, postfix: String?): String? {
        var text = text
        if (StringUtils.isEmptyOrNull(text)
            || StringUtils.isEmptyOrNull(postfix)
        ) {
            return text
        }

        // Rounding up keeps a fractional postfix width from letting the combined text overflow by
        // a pixel.
        val widthPostfix = ceil(getPaint().measureText(postfix)).toInt()
        val measureWidth = width - this.paddingLeft - this.paddingRight - widthPostfix
        if (measureWidth > 0) {
            text = TextUtils.ellipsize(
                text, getPaint(),
                measureWidth.toFloat(),
                TextUtils.TruncateAt.END
            ) as String
        }
        return text
    }

    fun setFormattedText(text: String?, @StringRes formatString: Int) {
        this.viewTreeObserver.removeOnPreDrawListener(this)
        if (formatString == 0) {
            setText(text)
            return
        }
        this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                this@EllipsisPrismTextView.viewTreeObserver.removeOnPreDrawListener(this)
                // If other text was set after this setter ran, the current text is kept and no
                // ellipsizing is done.
                if (!TextUtils.equals(resources.getString(formatString, text), this@EllipsisPrismTextView.getText())) {
                    setText(getText())
                    return true
                }
                try {
                    // The postfix measured is the template formatted with an empty argument, so
                    // only the template's fixed parts reserve width.
                    setText(
                        resources.getString(
                            formatString,
                            ellipsizeText(
                                text,
                                resources.getString(formatString, "")
                            )
                        )
                    )
                } catch (e: Exception) {
                    Logger4.error(TAG, "The text should have a string parameter for string format!")
                    // Falls back to the unshortened argument when formatting or ellipsizing
                    // throws.
                    setText(text)
                }
                return true
            }
        })
        // The full formatted text is set first so the view lays out with it and the listener's
        // equality check matches.
        setText(resources.getString(formatString, text))
    }

    fun setEllipsizedList(
        list: List<String>,
        maxLine: Int,
        ellipsisAfterMaxLine: Boolean,
        prefix: String?
    ) {

        // The comma-joined list is only shown until the first draw, when the listener replaces it
        // with the TextEllipsizer result.
        val builder = StringBuilder()
        val size = list.size
        for (i in 0 until size) {
            if (i != 0) {
                builder.append(", ")
            }
            builder.append(list[i])
        }
        this.viewTreeObserver.removeOnPreDrawListener(this)
        this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                this@EllipsisPrismTextView.viewTreeObserver.removeOnPreDrawListener(this)
                // Compound padding also covers drawables, so only the text column counts; zero or
                // less means no layout yet, and the joined text stays.
                var descColW = (
                        width
                                - compoundPaddingLeft
                                - compoundPaddingRight)
                if (descColW <= 0) {
                    return true
                }

                val ellipsizedStr = TextEllipsizer.ellipsize(
                    list,
                    descColW,
                    paint,
                    maxLine,
                    prefix
                )
                setText(ellipsizedStr)
                if (ellipsisAfterMaxLine) {
                    // This replaces any existing layout params.
                    setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
                return true
            }
        })
        setText(builder)
    }

    fun setTextWithSuffix(text: String?, suffixText: String?) {
        viewTreeObserver.removeOnPreDrawListener(this)
        if (TextUtils.isEmpty(suffixText)) {
            setText(text)
            return
        }

        val expectText: String = text + suffixText
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                if (!TextUtils.equals(expectText, getText())) {
                    setText(getText())
                    return true
                }
                try {
                    // Only the main text is shortened; the suffix is appended whole, so it stays
                    // visible.
                    setText(ellipsizeText(text, suffixText) + suffixText)
                } catch (e: Exception) {
                    setText(text)
                }
                return true
            }
        })
        // Setting the expected text here is what the listener compares against before shortening
        // it.
        setText(expectText)
    }
}
