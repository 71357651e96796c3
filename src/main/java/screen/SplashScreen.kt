/*
 * A stateless composable: the caller reads and passes the version text, and the splash only lays
 * out a full-screen column in the background colour with both children centred on both axes.
 */
package screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R

/**
 * The launcher's splash: the app logo with the installed version below it, shown while the
 * launch configuration loads.
 */
@Composable
fun SplashScreen(appVersion: String) {
    Column(
        modifier = Modifier
            .background(color = colorResource(id = R.color.background_color))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is a fixed 160dp square; the app's name is its content description for screen
        // readers.
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.size(160.dp)
        )
        // The version fills the format argument of app_version_label, drawn in white 24dp below
        // the logo.
        Text(
            text = stringResource(id = R.string.app_version_label, appVersion),
            color = colorResource(id = R.color.white),
            modifier = Modifier.padding(top = 24.dp)
        )
    }
}
