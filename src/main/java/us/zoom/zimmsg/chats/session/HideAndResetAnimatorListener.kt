/*
 * When an animation ends, hides the given layout and resets its height to wrap content and its
 * alpha to fully opaque, so a later show starts from those defaults.
 */
package us.zoom.zimmsg.chats.session

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import us.zoom.prism.layout.ZMPrismLinearLayout

class HideAndResetAnimatorListener(private val layout: ZMPrismLinearLayout) : AnimatorListenerAdapter() {
   override fun onAnimationEnd(animation: Animator) {
      layout.visibility = View.GONE
      layout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
      layout.alpha = 1f
   }
}
