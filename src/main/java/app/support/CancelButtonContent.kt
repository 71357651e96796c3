/*
 * Draws the inside of a cancel-subscription button in a row. It swaps between a white 22 dp
 * spinner and a 14 sp text label, based only on the loading flag.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * As a RowScope extension, it can only be called inside a Row scope, such as a button's content
 * lambda.
 */
@Composable
fun RowScope.CancelButtonContent(enabled: Boolean, loading: Boolean) {
    // The spinner replaces the label while loading is set.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = colorResource(R.color.white),
            strokeWidth = 2.dp
        )
    } else {
        // The label shows whenever loading is false.
        Text(
            text = stringResource(R.string.yes_cancel_subscription),
            fontSize = 14.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
            fontFamily = AppUtils.fontFamily
        )
    }
}
