/*
 * Packages a nullable string and a Ref.ObjectRef as a one-argument function that forwards both,
 * with its argument, to applyRefSemantics.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

import kotlin.jvm.internal.Ref
import r3.j0_2

class CapturedRefFunction(
    private val capturedText: String?,
    private val capturedRef: Ref.ObjectRef<*>
) : (j0_2) -> Any? {
    override fun invoke(p1: j0_2): Any? {
        return applyRefSemantics(capturedRef as Ref.ObjectRef<*>, capturedText, p1)
    }
}
