/*
 * Copies each animated integer into the view's layout height, so the row's height follows the
 * animator frame by frame.
 */
package chat.ui.items

import android.animation.ValueAnimator
import android.view.View

class CollapseUpdateListener constructor(val targetView: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = targetView.layoutParams
        layoutParams.height = animatedValue
        targetView.layoutParams = layoutParams
    }
}
