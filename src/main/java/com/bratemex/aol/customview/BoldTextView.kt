/*
 * Text view whose typeface is replaced by the bold font resource as soon as it is constructed.
 */
package com.bratemex.aol.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.widget.AppCompatTextView
import com.bratemex.aol.R

/** AppCompatTextView in the app's bold font. */
class BoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Skipped when isInEditMode is true, so layout editor previews keep the default typeface.
        if (!isInEditMode) typeface = ResourcesCompat.getFont(context, R.font.bold)
    }
}
