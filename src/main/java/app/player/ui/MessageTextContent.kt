/*
 * Supplies composable content chosen by variant. Variant 0, which the two-argument constructor
 * selects, emits a column node holding two white texts at size 14 in the app font: first code,
 * then message. Variant 1 passes code, composer and changed to ZmMainMeetingActivity.d0 on the
 * target. Any other value passes them to b_2.O on the target.
 */
package app.player.ui

import androidx.compose.material.j8_2

import b2.v4_2

import com.bratemex.aol.utils.AppUtils
import com.belrozo.videobox.l6_2

import us.zoom.component.businessline.meeting.ZmMainMeetingActivity

import w3.e0_2

class MessageTextContent(
    val code: Int,
    val variant: Int,
    val target: Any?
) : Function2<b2.m_2, Int, Any?> {

    /**
     * Sets variant to 0 and stores message as target, so invoke takes the text branch. For
     * example, MessageTextContent(404, "Not found") shows "404" above "Not found".
     */
    constructor(code: Int, message: String) : this(code, 0, message)

    override fun invoke(composer: b2.m_2, changed: Int): Any? {
        when (variant) {
            0 -> {
                val message = target as String?
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = androidx.compose.foundation.layout.e_2.a(
                        androidx.compose.foundation.layout.a_2.e, o2.c_2.a_2.n, composer, 54
                    )
                    // Read before the node is opened, so it can be compared with composer.r()
                    // after the node is set up.
                    val hashCode = composer.v().hashCode()
                    val compositionContext = composer.w()
                    val modifier = androidx.compose.ui.c_2.c(androidx.compose.ui.e_2.a_2.a, composer)
                    val nodeFactory = androidx.compose.ui.node.g_2.a_2.b_5
                    if (composer.E() == null) {
                        b2.g_2.b()
                    }
                    // Column node holding the code and the message.
                    composer.z()
                    if (composer.C()) {
                        composer.t(nodeFactory)
                    } else {
                        composer.d()
                    }
                    v4_2.a(composer, columnPolicy, androidx.compose.ui.node.g_2.a_2.g_4)
                    v4_2.a(composer, compositionContext, androidx.compose.ui.node.g_2.a_2.f_3)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.a_2.j
                    if (composer.C() || composer.r() != hashCode) {
                        l6_2.b(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    v4_2.a(composer, modifier, androidx.compose.ui.node.g_2.a_2.d_4)
                    // code is written in decimal, so a negative code keeps its minus sign.
                    val codeText = code.toString()
                    val color = p3.a_2.a(composer, android.R.color.white)
                    val fontSize = f4.u_2.d(14)
                    val fontFamily = AppUtils.fontFamily
                    j8_2.b(
                        codeText, null, color, fontSize, e0_2.P, fontFamily, 0L, null, c4.g_2(3), 0L, 0, false, 0, 0, null, null,
                        composer, 199680, 0, 130450
                    )
                    // message comes from a nullable cast and is passed on unchanged. This text
                    // uses weight e0_2.N, while the code text uses e0_2.P.
                    j8_2.b(
                        message, null, p3.a_2.a(composer, android.R.color.white), f4.u_2.d(14), e0_2.N, fontFamily, 0L, null,
                        c4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130450
                    )
                    // Pairs with composer.z() above. Both texts must stay between the two calls.
                    composer.x()
                } else {
                    composer.f()
                }
                return Unit
            }
            1 -> return ZmMainMeetingActivity.d0(target as ZmMainMeetingActivity?, code, composer, changed)
            else -> return us.zoom.feature.videoeffects.ui.b_2.O(
                target as us.zoom.feature.videoeffects.ui.b_2?, code, composer, changed
            )
        }
    }
}
