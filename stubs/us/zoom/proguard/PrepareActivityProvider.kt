package us.zoom.proguard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stand-in for the meeting SDK's prepare screen content (not in this tree): what the launching
 * activity shows while the meeting process starts, a progress indicator in the middle.
 */
object PrepareActivityProvider {
    fun provide(): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
