package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's colour palette (the engine, a renderer, is not in the tree): the
 * host's colours by name (windowBackground, colorAccent, textColorPrimary, ...).
 */
class ZPlatformThemeColorPalette private constructor(val colors: Map<String, Int>) {
    fun getColor(name: String): Int? = colors[name]

    class Builder {
        private val colors = LinkedHashMap<String, Int>()

        fun add(name: String, color: Int) = apply { colors[name] = color }

        fun build() = ZPlatformThemeColorPalette(colors)
    }
}
