package us.zoom.proguard

import android.widget.TextView

/** Stand-in for the SDK's accessibility text helper (not in this tree): what a screen reader reads for a text view, its text. */
object AccessibilityDescHelper {
    @JvmStatic
    fun getDescription(view: TextView): CharSequence? = view.text
}
