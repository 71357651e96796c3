package us.zoom.proguard

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import us.zoom.videomeetings.R

/**
 * Stand-in for the SDK's sign-in UI helper (not in this tree): the error line a sign-in page shows, in
 * the sign-in error colour, and the step after a sign-in, opening the client's home, which is not in this
 * build (logged; the sign-in service here signs nobody in, so no page gets there).
 */
object LoginUiHelper {
    /** The text of [textRes]; what the last two arguments change can't be told from their callers (all pass 0 and null). */
    @JvmStatic
    fun getErrorTipSpannableString(context: Context, textRes: Int, flags: Int, extra: Any?): SpannableStringBuilder =
        getErrorTipSpannableString(context, context.getString(textRes))

    @JvmStatic
    fun getErrorTipSpannableString(context: Context, text: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text ?: "")
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.zm_signin_error_red)),
            0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return builder
    }

    @JvmStatic
    fun launchHome(context: Context, isSwitchAccount: Boolean) {
        Logger4.info("LoginUiHelper", "launchHome switchAccount=$isSwitchAccount: no client home in this build")
    }

    @JvmStatic
    fun launchHomeWithBundle(context: Context, data: Bundle) {
        Logger4.info("LoginUiHelper", "launchHomeWithBundle ${data.keySet()}: no client home in this build")
    }
}
