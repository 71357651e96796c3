/*
 * When an animation ends, restores wrap-content height and full opacity and requests layout so the
 * new height applies; visibility is not changed.
 */
package us.zoom.zimmsg.chats.session

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import us.zoom.prism.layout.ZMPrismLinearLayout

class ResetLayoutAnimatorListener(private val layout: ZMPrismLinearLayout) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animation: Animator) {
      layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      layout.alpha = 1f
      layout.requestLayout()
   }
}
