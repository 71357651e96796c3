/*
 * A callback that routes by caseIndex. Case 0 updates a PttChannelDetailFragment's speaking status
 * from a Triple whose first item is a numeric state. Case 1 adds a "type" element and a "value"
 * element to a descriptor builder, then copies the serializer's b value into it. Case 2 forwards a
 * cx3 to zq3.x3. Any other index passes a list to PhoneSettingReceiveSharedCallsDetailFragment.U.
 */
package app.ptt.ui

import us.zoom.proguard.cx3
import us.zoom.proguard.zq3
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment
import v10.n2_2

class PttSpeakingStatusFunction(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val fragment = target as PttChannelDetailFragment
                val triple = p1 as Triple<*, *, *>
                // Only the first item of the triple is read; the other two are ignored.
                val state = (triple.first as Number).toInt()
                // This runs for every state, so the channel's D() name is shown even when the
                // state is not 0.
                fragment.binding?.selfSpeakingStatus?.text = fragment.channelInfo?.D()
                // A nonzero state leaves the old channel state text in place.
                if (state == 0) {
                    fragment.binding?.channelStateText?.text =
                        fragment.getString(R.string.zm_ptt_detail_self_speaking_status_talking_570522)
                }
                Unit
            }
            1 -> {
                // Builds the descriptor of a polymorphic serializer
                val serializer = target as r10.f_2
                val builder = p1 as t10.a_2
                // The result of this call is not used.
                s10.a_2.b(String.Companion)
                t10.a_2.a(builder, "type", n2_2.b)
                // The value element's name includes serializer.a.r(), so each base type gets its
                // own descriptor name.
                t10.a_2.a(
                    builder, "value",
                    t10.l_2.d(
                        "kotlinx.serialization.Polymorphic<" + serializer.a.r() + ">",
                        t10.m_2.a_2.a,
                        *arrayOf<t10.f_2>()
                    )
                )
                // b is copied only after both elements have been added to the builder.
                builder.b = serializer.b
                Unit
            }
            2 -> zq3.x3(target as us.zoom.zmsg.view.mm.message.a_2, p1 as cx3)
            else -> PhoneSettingReceiveSharedCallsDetailFragment.U(target as PhoneSettingReceiveSharedCallsDetailFragment, p1 as List<*>)
        }
    }
}
