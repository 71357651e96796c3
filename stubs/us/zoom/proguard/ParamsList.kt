package us.zoom.proguard

/**
 * Stand-in for the meeting engine's parameter list (not in this tree): the engine's parameter
 * string, held as it is given; its format is the engine's, which is not here.
 */
class ParamsList private constructor(val source: String) {
    companion object {
        @JvmStatic
        fun parseFromString(params: String): ParamsList = ParamsList(params)
    }
}
