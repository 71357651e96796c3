/*
 * Chains two animations. When the first ends, a 250 ms fade from 0.15 to 1 starts on the holder,
 * and when that ends the message is marked read and the holder's animation state is cleared.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.ImageView

class ImageFadeAnimatorListener(
    val holder: MessageViewHolder,
    val imageView: ImageView?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {

        ValueAnimator.ofFloat(.15f, 1f).apply {
            holder.fadeInAnimator = this
            holder.fadeInAnimator?.duration = 250L
            holder.fadeInAnimator?.addUpdateListener(FadeInUpdateListener(holder, imageView))
            holder.fadeInAnimator?.addListener(MarkReadAnimatorListener(holder, imageView))
            holder.fadeInAnimator?.start()
        }

    }

    class MarkReadAnimatorListener(
        val holder: MessageViewHolder,

        val imageView: ImageView?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Forces the read drawable fully opaque, then nulls readAnimator, fadeInAnimator and
            // backgroundDrawable so the holder keeps nothing after the fade.
            holder.readDrawable.value.alpha = 255
            imageView?.let { it.contentDescription = "Message read" }

            holder.readAnimator = null
            holder.fadeInAnimator = null
            holder.backgroundDrawable = null
        }
    }
}
