package us.zoom.ktx

import android.view.View
import androidx.annotation.StringRes

/** Stand-in for the SDK's view extension (not in this tree): a string resource read through the view's context. */
fun View.getString(@StringRes id: Int): String = context.getString(id)
