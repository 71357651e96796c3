/*
 * Draws the white, bold, centred deactivate-account label that serves as a button face inside a
 * Row.
 */
package account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * Declared on RowScope, so it can only be called within a Row; it draws text only and has no click
 * handling of its own.
 */
@Composable
fun RowScope.DeactivateAccountButton() {
    // fillMaxWidth comes before padding, so the 4 dp inset sits inside the full row width.
    Text(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(4.dp),
        text = stringResource(R.string.deactivate_account),
        color = colorResource(R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppUtils.fontFamily,
        textAlign = TextAlign.Center
    )
}
