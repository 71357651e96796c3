package us.zoom.proguard

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Stand-in for a list page's empty view settings (not in this tree): its icon, its tip, an optional second line and
 * an optional action button with its tap (0 leaves a line out).
 */
class EmptyConfig(
    @DrawableRes val iconRes: Int,
    @StringRes val tipsRes: Int,
    @StringRes val subTipsRes: Int = 0,
    @StringRes val buttonTxtRes: Int = 0,
    val actionClickListener: View.OnClickListener? = null,
)
