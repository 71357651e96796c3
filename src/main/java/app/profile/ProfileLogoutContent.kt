/*
 * Composes the logout card: a Card clipped to rounded corners with a 2 dp white border. Its
 * content is ProfileLogoutMenu, which receives all five parameters unchanged.
 */
package app.profile

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment
import com.bratemex.aol.ui.dashboard.profile.model.ProfileViewModel
import kotlin.jvm.internal.Ref

@Composable
fun ProfileLogoutContent(
    onConfirm: () -> Unit,
    context: Context,
    resultRef: Ref.ObjectRef<Any?>,
    fragment: ProfileItemFragment,
    viewModel: ProfileViewModel

) {
    // The Int argument sets the corner size as a percentage, so the corners are 5 percent of the
    // card's shorter side.
    val shape = RoundedCornerShape(5)
    Card(
        modifier = Modifier.clip(shape),
        border = BorderStroke(2.dp, colorResource(R.color.white))
    ) {
        ProfileLogoutMenu(onConfirm, context, resultRef, fragment, viewModel)
    }
}
