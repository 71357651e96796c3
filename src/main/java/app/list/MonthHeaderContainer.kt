/*
 * Holds a list row's root view and its month-name label.
 */
package app.list

import android.view.View
import android.widget.TextView

data class MonthHeaderContainer(
    val parentView: View,
    val monthName: TextView
) : BaseViewHolder(parentView)
