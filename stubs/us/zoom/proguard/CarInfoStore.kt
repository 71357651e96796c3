package us.zoom.proguard

/** Stand-in for the client's car-info holder (not in this tree): the connected car's make and model. */
object CarInfoStore {
    @JvmStatic
    var manufacturer: String? = null

    @JvmStatic
    var modelName: String? = null
}
