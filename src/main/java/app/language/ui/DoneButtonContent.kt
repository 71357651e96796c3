/*
 * Draws the text for a done button: the localized done string in white at 16 sp, medium weight, in
 * the font family held by AppUtils.
 */
package app.language.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

class DoneButtonContent {
        /**
         * Takes the RowScope that a button's content lambda receives, so the label can be called
         * from inside that content.
         */
        @Composable
        operator fun invoke(scope: RowScope) {
            Text(
                                text = stringResource(R.string.done),
                                color = colorResource(R.color.white),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppUtils.fontFamily
                            )
        }
    }
