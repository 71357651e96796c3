/*
 * Renders a promotion plan's button label as centered, medium-weight white text in the app font.
 * Content is an extension on RowScope, so it can only be called inside a Row scope, such as a
 * Button's content lambda.
 */
package app.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.bratemex.aol.R
import com.bratemex.aol.model.main_json.PlansItem
import com.bratemex.aol.utils.AppUtils

class PromotionButtonContent(val plansItem: PlansItem) {

    @Composable
    fun RowScope.Content() {
        Text(
            text = "${plansItem.buttonText}",
            color = colorResource(R.color.white),
            fontWeight = FontWeight.Medium,
            fontFamily = AppUtils.fontFamily,
            textAlign = TextAlign.Center
        )
    }
}
