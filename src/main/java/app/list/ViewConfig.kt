/*
 * Optional factories for day, month header and month footer views, plus a month view class name.
 */
package app.list

import android.view.View

internal data class ViewConfig(
    val dayView: Function1<View, View>?,
    val monthHeaderView: Function0<View>?,
    val monthFooterView: Function0<View>?,
    val monthViewClass: String?
)
