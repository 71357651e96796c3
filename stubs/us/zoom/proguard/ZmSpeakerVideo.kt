package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for the meeting SDK's compose speaker video (a renderer, not rebuilt): one dark tile for the video in
 * focus; no video is drawn.
 */
@Composable
fun ZmSpeakerVideo(modifier: Modifier, item: StripeItem) {
    Box(modifier = modifier.background(Color.DarkGray))
}
