/*
 * Renders the submit button's label inside a row, showing the submit string as white normal-weight
 * text in the app's shared font family.
 */
package app.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

@Composable
fun RowScope.SubmitButtonContent() {
    Text(
        text = stringResource(id = R.string.submit),
        color = colorResource(R.color.white),
        fontWeight = FontWeight.Normal,
        fontFamily = AppUtils.fontFamily
    )
}
