/*
 * Three header-area kinds, each with a predicate that compares ordinals, so exactly one predicate
 * is true for each value.
 */
package us.zoom.zimmsg.teamchat.viewmodel

enum class HeaderAreaSpecies {
    TopBar, TabBar, TopAndTabBars
    ;

    fun asForTopBar(): Boolean {
        return ordinal == TopBar.ordinal
    }
    fun asForTabBar(): Boolean {
        return ordinal == TabBar.ordinal
    }
    fun both(): Boolean {
        return ordinal == TopAndTabBars.ordinal
    }
}
