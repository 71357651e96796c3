/*
 * Plays a bundled raw video inside a Box and covers it with a static header image until the video
 * is prepared. The VideoView is built once in the AndroidView factory and starts playback right
 * away. Its prepared listener sets the shared isImageVisible state to false, which recomposes this
 * card and removes the image drawn above the video.
 */
package app.radio

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.bratemex.aol.R

@Composable
fun RadioLogoCard(context: Context, isImageVisible: MutableState<Boolean>) {
    Box {
        // Video view hosted below the static header image
        AndroidView(
            factory = {
                VideoView(context).apply {
                    // An android.resource URI made from the package name and the raw resource id
                    // addresses the video bundled with the app.
                    val path =
                        "android.resource://" + context.packageName + "/" + R.raw.aolanimation
                    setVideoURI(Uri.parse(path))
                    setOnPreparedListener { isImageVisible.value = false }
                    start()
                }
            },
            modifier = Modifier.fillMaxSize(1f)
        )

        // The Image is declared after the AndroidView, so it draws on top, and nothing here sets
        // the flag back to true once the video is prepared.
        if (isImageVisible.value) {
            Image(
                painter = painterResource(R.drawable.radio_header_image),
                contentDescription = "Default Radio Logo",
                modifier = Modifier.fillMaxSize(1f),
                contentScale = ContentScale.Crop
            )
        }
    }
}
