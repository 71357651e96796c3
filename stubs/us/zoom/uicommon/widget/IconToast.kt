package us.zoom.uicommon.widget

import android.widget.Toast
import us.zoom.proguard.AppContextProvider

/**
 * Stand-in for the UI library's toast with an icon (not in this tree): the platform's text toast
 * (0 short, 1 long), which since Android 11 shows no custom view, so the icon is not drawn.
 */
object IconToast {
    fun show(text: CharSequence?, duration: Int, iconRes: Int) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(AppContextProvider.getAppContext(), text, duration).show()
    }
}
