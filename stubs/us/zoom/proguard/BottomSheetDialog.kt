package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the SDK's bottom sheet dialog (not in this tree): Material's `BottomSheetDialog` under the theme
 * given. Its callers' third argument, a number that nothing in the tree names or reads, is kept.
 */
open class BottomSheetDialog @JvmOverloads constructor(context: Context, theme: Int = 0, val mode: Int = 0) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme)
