/*
 * Supplies the bold, white save label that ChangePasswordScreen places inside its button.
 */
package app.changepassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.utils.AppUtils

/**
 * The RowScope receiver limits calls to Row-scoped content, such as a Button's content lambda.
 */
@Composable
fun RowScope.SaveButtonContent() {
    Text(
        text = stringResource(R.string.save),modifier = Modifier.padding(5.dp),
        color = colorResource(R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppUtils.fontFamily
    )
}
