/*
 * Builds the about-us screen: an outer full-size column in the app background color holds the
 * fragment toolbar call and then a scrolling, padded column with the logo, a 10dp gap and the
 * about text. The toolbar is called before the scrolling column, so it is not part of the scrolled
 * content.
 */
package aboutus

import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.support.aboutus.AboutUsFragment
import com.bratemex.aol.utils.AppUtils

@Composable
fun AboutUsContent(aboutUs: Spanned?, fragment: AboutUsFragment) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_color))
    ) {
        AppUtils.showFragmentToolbar(
            fragment, stringResource(R.string.about_us)
        )
        // rememberScrollState keeps the scroll offset across recompositions, and the 10dp padding
        // comes after the scroll modifier, so it scrolls with the content rather than staying
        // fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(10.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The logo takes the full width less 20dp of padding on each side and keeps its own
            // height through wrapContentHeight.
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = "App Logo",
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(Modifier.height(10.dp))

            // toString turns the Spanned into a plain String, so only its characters reach Text.
            // The 5dp start padding adds to the outer 10dp, which gives the text a 15dp start
            // inset.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp),
                text = aboutUs.toString(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
                style = TextStyle(
                    fontSize = 16.sp,
                    color = colorResource(R.color.white)
                )
            )
        }
    }
}
