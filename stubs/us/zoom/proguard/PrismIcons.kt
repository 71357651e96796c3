package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import us.zoom.videomeetings.R

/** Stand-in for the meeting SDK's prism icon set (not in this tree): the icons prism's compose widgets draw. */
enum class PrismIcons(val drawable: Int) {
    Close(R.drawable.zm_prism_icon_close),
}

/** The painter of a prism icon. */
@Composable
fun iconPainter(icon: PrismIcons): Painter = painterResource(icon.drawable)
