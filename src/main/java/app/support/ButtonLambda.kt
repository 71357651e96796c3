/*
 * Holds a reusable row-slot lambda that renders the localized yes label inside a button.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * The color is set to white directly, so it overrides whatever content color the surrounding
 * button provides. The text uses the shared font family in semibold.
 */
val yesButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.yes),
        fontFamily = AppUtils.fontFamily,
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.white),
    )
}
