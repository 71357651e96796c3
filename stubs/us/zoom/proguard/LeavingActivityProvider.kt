package us.zoom.proguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the meeting SDK's leaving screen content (not in this tree): what the leaving activity
 * shows while the meeting ends, a plain placeholder in the middle (a still blue disc).
 */
object LeavingActivityProvider {
    fun provide(): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(Modifier.size(48.dp).background(Color(0xFF1E88E5), CircleShape))
        }
    }
}
