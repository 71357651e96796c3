package us.zoom.prism.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Stand-in for prism's dialog builder (not in this tree): Material's alert-dialog builder (title, message, items,
 * view, buttons, `show`), under the theme given or the context's own; a positive button's words may be tinted, and
 * a title or message given by id, the cancelable flag and a negative button by id keep the chain on this builder.
 */
open class PrismDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    MaterialAlertDialogBuilder(context, themeResId) {

    override fun setTitle(titleId: Int): PrismDialog {
        super.setTitle(titleId)
        return this
    }

    override fun setMessage(messageId: Int): PrismDialog {
        super.setMessage(messageId)
        return this
    }

    override fun setCancelable(cancelable: Boolean): PrismDialog {
        super.setCancelable(cancelable)
        return this
    }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): PrismDialog {
        super.setNegativeButton(textId, listener)
        return this
    }

    fun setPositiveButton(textId: Int, color: ColorStateList?, listener: DialogInterface.OnClickListener?): PrismDialog {
        val text = SpannableString(context.getString(textId))
        if (color != null) text.setSpan(ForegroundColorSpan(color.defaultColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setPositiveButton(text, listener)
        return this
    }
}
