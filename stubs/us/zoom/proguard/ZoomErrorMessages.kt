package us.zoom.proguard

import android.widget.EditText

/**
 * Stand-in for the SDK's sign-in text helper (not in this tree): a password field's text as UTF-8 bytes, and an error's
 * text (the sign-in service's texts by code are not here, so the text that came with the error).
 */
object ZoomErrorMessages {
    @JvmStatic
    fun getPasswordBytes(editText: EditText): ByteArray = editText.text?.toString().orEmpty().toByteArray(Charsets.UTF_8)

    @JvmStatic
    fun getErrorMessage(context: android.content.Context, errorCode: Long, errorReason: Int, errorText: String?): CharSequence =
        android.text.SpannableStringBuilder(errorText.orEmpty())
}
