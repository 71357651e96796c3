/*
 * Edit text whose typeface is replaced by the medium font resource as soon as it is constructed.
 */
package com.bratemex.aol.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.widget.AppCompatEditText
import com.bratemex.aol.R

/** AppCompatEditText in the app's medium font. */
class MediumEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // Skipped when isInEditMode is true, so layout editor previews keep the default typeface.
        if (!isInEditMode) typeface = ResourcesCompat.getFont(context, R.font.medium)
    }
}
