package com.belrozo.cmmlib

/**
 * Stand-in for the engine's app property store (not in this tree): string values by property key, held
 * while the app runs.
 */
class ZoomAppPropData private constructor() {
    private val strings = HashMap<String, String?>()

    fun setString(key: String, value: String?) {
        strings[key] = value
    }

    companion object {
        private val instance = ZoomAppPropData()

        @JvmStatic
        fun getInstance(): ZoomAppPropData? = instance
    }
}
