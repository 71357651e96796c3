/*
 * Lists routing types whose codes are their ordinals, so reordering the entries changes the codes.
 * fromOrdinal(2) gives kRoutingType_BusinessHourNotAnswered and 5 gives null.
 */
package us.zoom.zphone.zpbx.fragment.tablet

enum class RoutingType {
    kRoutingType_Null,
    kRoutingType_BusinessHourBusy,
    kRoutingType_BusinessHourNotAnswered,
    kRoutingType_CloseHourBusy,
    kRoutingType_CloseHourNotAnswered;

    companion object {
        fun fromOrdinal(ordinal: Int): RoutingType? = entries.find { it.ordinal == ordinal }
    }
}
