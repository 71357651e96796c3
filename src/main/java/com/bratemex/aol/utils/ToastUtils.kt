/*
 * Shows a custom toast over an activity. The custom_toast layout is inflated and its text is
 * styled and filled, then ToastRunnable is run on the UI thread with that layout.
 */
package com.bratemex.aol.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bratemex.aol.R
import com.bratemex.aol.customview.NormalTextView

object ToastUtils {

    @SuppressLint("SetTextI18n")
    fun showCustomToast(context: Activity, message: String?, type: Int) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflater.inflate(R.layout.custom_toast, null)
        // The font is loaded from assets on every call.
        val typeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/medium.ttf")
        val text: NormalTextView = layout.findViewById(R.id.text)
        // Type 0 sets black text and 1 sets red; any other value keeps the layout's own colour.
        when (type) {
            0 -> text.setTextColor(
                ContextCompat.getColor(context, R.color.black)
            )

            1 -> text.setTextColor(
                ContextCompat.getColor(context, R.color.red)
            )
        }

        text.text = message
        text.setTypeface(typeface)
        // runOnUiThread runs the runnable at once when already on the UI thread, and queues it
        // otherwise.
        context.runOnUiThread(ToastRunnable(context, layout))
    }

}

/** The custom toast shown over this activity (callers: the account screen's dialogs). */
fun Activity.showCustomToast(message: String?, type: Int) = ToastUtils.showCustomToast(this, message, type)
