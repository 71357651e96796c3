package us.zoom.proguard

/**
 * The emergency location screens' mapper from the engine's state and city lists (in no file; written from its
 * caller): a state from the id the state list holds, a city from its name.
 */
object LocationMapper {

    @JvmStatic
    fun toStateInfo(stateId: Int): StateInfo = StateInfo(stateId.toString())

    @JvmStatic
    fun toCityInfo(name: String): CityInfo = CityInfo(name)
}
