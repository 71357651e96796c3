/*
 * Applies an InputType to the message input. ENTER_INPUT enables the edit text and image view and
 * sets the placeholder hint, while TAP_TO_CHAT and every other type disable them, set the
 * disabled-message hint and hide the send layout. Each branch also posts secondTrueFlag: false
 * when input is enabled, true when it is disabled.
 */
package com.zoho.businesschat

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.bm.chat.InputType
import com.zoho.bm.chat.util.ChatFlags
import com.zoho.desk.conversation.util.ZDResourceUtil

internal class InputTypeHandler(
    private val editText: EditText,
    private val imageView: ImageView?,
    private val layout: ConstraintLayout
) : (InputType) -> Unit {
    override fun invoke(type: InputType) {
        if (type == InputType.ENTER_INPUT) {
            editText.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TEXT_PLACEHOLDER)
            editText.isClickable = true
            editText.isEnabled = true
            imageView?.run {
                isClickable = true
                isEnabled = true
            }
            // The send layout appears only when the trimmed existing text is non-empty.
            if (editText.text.trim().isNotEmpty())
                layout.visibility = View.VISIBLE else layout.visibility = View.GONE
            ChatFlags.secondTrueFlag.postValue(false)
        } else if (type == InputType.TAP_TO_CHAT) {
            editText.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_DISABLED)
            editText.isClickable = false
            editText.isEnabled = false
            layout.visibility = View.GONE
            // Disabled branches clear only the image view's clickable flag; isEnabled keeps
            // whatever value it had, such as true from an earlier ENTER_INPUT.
            imageView?.run {
                isClickable = false
            }
            ChatFlags.secondTrueFlag.postValue(true)
        } else {
            editText.hint = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.MESSAGE_DISABLED)
            editText.isClickable = false
            editText.isEnabled = false
            layout.visibility = View.GONE
            imageView?.run {
                isClickable = false
            }
            ChatFlags.secondTrueFlag.postValue(true)
        }
    }
}
