package us.zoom.proguard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import us.zoom.videomeetings.R

/** Stand-in for the meeting SDK's prism icon set (not in this tree): the icons prism's compose widgets draw, and
 * the filled and outlined vectors the settings rows draw, the served Material icons of the same meaning. */
enum class PrismIcons(val drawable: Int) {
    Close(R.drawable.zm_prism_icon_close),
    ;

    object Filled {
        val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
        val Check: ImageVector get() = Icons.Filled.Check
        val Warning: ImageVector get() = Icons.Filled.Warning
    }

    object Outlined {
        val ChevronRight: ImageVector get() = Icons.AutoMirrored.Outlined.KeyboardArrowRight
    }
}

/** The painter of a prism icon. */
@Composable
fun iconPainter(icon: PrismIcons): Painter = painterResource(icon.drawable)
