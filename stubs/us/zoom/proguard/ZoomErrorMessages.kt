package us.zoom.proguard

import android.widget.EditText

/** Stand-in for the SDK's sign-in text helper (not in this tree): a password field's text as UTF-8 bytes. */
object ZoomErrorMessages {
    @JvmStatic
    fun getPasswordBytes(editText: EditText): ByteArray = editText.text?.toString().orEmpty().toByteArray(Charsets.UTF_8)
}
