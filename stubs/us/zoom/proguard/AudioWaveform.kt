package us.zoom.proguard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

/**
 * Stand-in for the SDK's audio waveform (not in this tree): one bar per level in [data], evenly
 * spaced, [barWidth] px wide, centred on the middle line, its height the level's share of the
 * largest one; while not [isActive] the bars are drawn at half strength.
 */
@Composable
fun AudioWaveform(
    modifier: Modifier,
    data: List<Int>,
    color: Color,
    barWidth: Float = 2f,
    isActive: Boolean = false,
) {
    Canvas(modifier = modifier.fillMaxHeight()) {
        if (data.isEmpty()) return@Canvas
        val max = (data.maxOrNull() ?: 1).coerceAtLeast(1).toFloat()
        val step = size.width / data.size
        val barColor = if (isActive) color else color.copy(alpha = color.alpha / 2)
        data.forEachIndexed { index, level ->
            val x = step * index + step / 2
            val half = size.height / 2 * (level.coerceAtLeast(0) / max)
            drawLine(barColor, Offset(x, size.height / 2 - half), Offset(x, size.height / 2 + half), barWidth, StrokeCap.Round)
        }
    }
}
