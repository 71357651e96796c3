/*
 * On each frame of a fade animator, sets the holder's backgroundDrawable alpha from the animated
 * float and pushes it into imageView; for example, 0.5 gives 127.
 */
package app.chat.ui

import android.animation.ValueAnimator
import android.widget.ImageView

class FadeInUpdateListener(
    val holder: MessageViewHolder,
    val imageView: ImageView?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        holder.backgroundDrawable?.let {
            it.alpha = (alpha * 255).toInt()
        }

        imageView?.setImageDrawable(holder.backgroundDrawable)
    }
}
