/*
 * Provides row content for a submit button: a medium-weight white Text showing the submit string
 * in the app's font family. It fits wherever a RowScope content lambda is expected, such as a
 * Material button.
 */
package app.login.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

val SubmitButtonContent: @Composable RowScope.() -> Unit = {
    val compostxt = stringResource(R.string.submit)
    val compotxtcolr = colorResource(R.color.white)
    Text(
        text = compostxt,
        color = compotxtcolr,
        fontWeight = FontWeight.Medium,
        fontFamily = AppUtils.fontFamily
    )
}
