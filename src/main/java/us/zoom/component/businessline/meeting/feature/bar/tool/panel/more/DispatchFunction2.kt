/*
 * Acts as a two-argument function whose branch is fixed at construction: 0 passes an ArrayList
 * payload and both arguments to itemListContent, and any other value calls the payload's b.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.panel.more

class DispatchFunction2(
    private val payload: Any,
    private val branch: Int
) : kotlin.jvm.functions.Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (branch) {
            0 -> {
                val msg = p1 as b2.m_2
                val reacts = p2 as Int
                itemListContent(payload as ArrayList<*>, msg, reacts)
            }
            else -> {
                // Any nonzero branch lands here, and the casts throw ClassCastException if the
                // payload or arguments are of other types.
                val usecase = payload as w20.c0_2.b_2.a_2
                val callStatus = p1 as w20.b0_2.h_2
                val delFlag = p2 as w20.b_2.e_2
                val sessionId = w20.b0_2.k_2(delFlag.a, null)
                usecase.b(callStatus, sessionId)
            }
        }
    }
}
