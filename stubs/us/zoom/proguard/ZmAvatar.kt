package us.zoom.proguard

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit

/**
 * Stand-in for the meeting SDK's compose avatar (not in this tree): the picture stored at [image]'s path when it
 * decodes, else its drawable, else the first letter of [name] on the theme's accent, in [fontSize].
 */
@Composable
fun ZmAvatar(modifier: Modifier, fontSize: TextUnit, image: ZmAvatarImage?, name: String?) {
    val bitmap = remember(image) { image?.path?.let { BitmapFactory.decodeFile(it) } }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), name, modifier, contentScale = ContentScale.Crop)
        return
    }
    if (image != null && image.resId != 0) {
        Image(painterResource(image.resId), name, modifier, contentScale = ContentScale.Crop)
        return
    }
    Box(modifier.background(ZmTheme.colors.accent), contentAlignment = Alignment.Center) {
        Text(name?.trim()?.take(1)?.uppercase().orEmpty(), color = Color.White, fontSize = fontSize)
    }
}
