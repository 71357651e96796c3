/*
 * Holds a reusable row-slot lambda that renders the back-to-safety label inside a button.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * It sets no color, so the text takes the content color of the button it sits in, such as the
 * white given by the outlined button on the cancel screen.
 */
val backToSafetyButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.back_to_safety),
        fontSize = 14.sp,
        fontFamily = AppUtils.fontFamily,
        fontWeight = FontWeight.Medium
    )
}
