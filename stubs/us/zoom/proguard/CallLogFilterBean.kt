package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * The phone's call-log filter (in no file; written from the call history that reads and saves it): the call types
 * and destinations a history list is filtered by, and whether the filter option is on; sent to the engine as its
 * filter proto.
 */
class CallLogFilterBean() {
    private val types: MutableSet<Int> = LinkedHashSet()
    private val destinations: MutableSet<String> = LinkedHashSet()
    private var filterOptionEnabled: Boolean = false

    constructor(filter: PhoneProtos.CmmCallLogFilterParamProto) : this() {
        types.addAll(filter.typesList)
        destinations.addAll(filter.destinationsList)
        filterOptionEnabled = filter.filterOptionEnabled
    }

    fun getTypes(): MutableSet<Int> = types

    fun getDestinations(): MutableSet<String> = destinations

    fun setFilterOptionEnabled(enabled: Boolean) {
        filterOptionEnabled = enabled
    }

    fun toProto(): PhoneProtos.CmmCallLogFilterParamProto =
        PhoneProtos.CmmCallLogFilterParamProto.newBuilder()
            .addAllTypes(types)
            .addAllDestinations(destinations)
            .setFilterOptionEnabled(filterOptionEnabled)
            .build()
}
