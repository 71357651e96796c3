package us.zoom.proguard

import androidx.annotation.DrawableRes

/** Stand-in for the meeting SDK's icon-and-text item (not in this tree): an icon resource and its text. */
data class IconTextItem(@DrawableRes val iconRes: Int, val text: CharSequence)
