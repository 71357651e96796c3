/*
 * Provides the composable that BaseComposeFragment shows inside its loading dialog: a
 * CircularProgressIndicator in the app's primary color, centered in a full-size Box.
 */
package app.launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.bratemex.aol.R

object ConversationFragment {

    @Composable
    fun Content() {
        // The transparent background means the Box itself draws nothing but the spinner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorResource(id = R.color.colorPrimary))
        }
    }
}
