/*
 * Copies each animated integer into the view's layout height, then reassigns the params so the
 * view lays out at that height.
 */
package chat.ui.items

import android.animation.ValueAnimator
import android.view.View

class ExpandUpdateListener constructor(val targetView: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = targetView.layoutParams
        layoutParams.height = animatedValue
        targetView.layoutParams = layoutParams
    }
}
