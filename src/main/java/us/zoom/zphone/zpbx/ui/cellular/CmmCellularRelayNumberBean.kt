/*
 * Maps one cellular relay number between the protobuf message and an immutable Kotlin value, in
 * both directions. fromProto and fromProtoList read incoming messages, and toProto builds a
 * message from the bean's five fields. Each field is copied one to one, with no checks or
 * conversion.
 */
package us.zoom.zphone.zpbx.ui.cellular

import com.belrozo.videobox.ptapp.PhoneProtos

data class CmmCellularRelayNumberBean(
    val id: String = "",
    val number: String = "",
    val countryCode: String = "",
    val category: Int = 0,
    val originalCallerId: String = ""
) {

    companion object {
        fun fromProto(proto: PhoneProtos.CmmCellularRelayNumberProto): CmmCellularRelayNumberBean {
            return CmmCellularRelayNumberBean(
                id = proto.id,
                number = proto.number,
                countryCode = proto.countryCode,
                category = proto.category,
                originalCallerId = proto.originalCallerId,
            )

        }

        /**
         * Keeps the order of relayNumbersList; an empty list gives an empty, mutable ArrayList.
         */
        fun fromProtoList(protoList: PhoneProtos.CmmCellularRelayNumberListProto): ArrayList<CmmCellularRelayNumberBean> {
            return ArrayList<CmmCellularRelayNumberBean>().apply {
                protoList.relayNumbersList.forEach {
                    this.add(CmmCellularRelayNumberBean.fromProto(it))
                }
            }
        }
    }

    fun toProto(): PhoneProtos.CmmCellularRelayNumberProto {
        // Sets all five fields, defaults included, on a new builder on each call.
        val protoBuilder = PhoneProtos.CmmCellularRelayNumberProto.newBuilder()
        protoBuilder.id = id
        protoBuilder.number = number
        protoBuilder.countryCode = countryCode
        protoBuilder.category = category
        protoBuilder.originalCallerId = originalCallerId
        return protoBuilder.build()
    }
}
