/*
 * Branches on variant: with 0 it writes the new string into the b2.x1_2 holder given as target.
 * Variant 1 forwards to ZmCaptionPage.G and any other value forwards to MMCommentsFragment.e0.
 */
package app.feedback.ui

import us.zoom.component.features.captions.page.ZmCaptionPage
import us.zoom.proguard.jf3
import us.zoom.zmsg.view.mm.MMCommentsFragment

class TextChangeHandler(
    val target: Any?,
    val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val requestText = target as b2.x1_2<String>
                val newText = input as String
                requestText.value = newText
                return Unit
            }
            1 -> return ZmCaptionPage.G(target as ZmCaptionPage?, input as Boolean?)
            else -> return MMCommentsFragment.e0(target as MMCommentsFragment?, input as jf3?)
        }
    }
}
