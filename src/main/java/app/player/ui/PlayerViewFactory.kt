/*
 * Builds the PlayerView that shows the given player. The view's built-in controls are turned off,
 * and video is scaled to fit inside it while keeping its aspect ratio.
 */
package app.player.ui

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

internal class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer
) : (Context) -> PlayerView {
    override fun invoke(ctx: Context): PlayerView {
        return PlayerView(context).apply {
            this.player = this@PlayerViewFactory.player
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }
}
